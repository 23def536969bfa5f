/*
 * Evaluates one of eight transfer curves on a double, chosen by kind and shaped by the shared
 * TransferParams. Kinds 0, 1, 4 and 5 delegate to TransferMath. Kinds 2 and 3 switch between a
 * power curve and a line at threshold. Kind 6 and the default apply the matching inverse formulas.
 */
package app.paste;

public final class TransferFunction implements DoubleTransform {
   public final TransferParams parameters;
   public final int kind;

   public TransferFunction(TransferParams params, int kind) {
      this.kind = kind;
      this.parameters = params;
   }

   @Override
   public final double transform(double x) {
      TransferParams params = this.parameters;
      switch (this.kind) {
         case 0:
            {
               float[] table = TransferMath.table;
               return TransferMath.hlgOetf(params, x);
            }
         case 1:
            {
               float[] table = TransferMath.table;
               return TransferMath.hlgEotf(params, x);
            }
         case 2:
            // With scale 1, offset 0, gamma 2, threshold 0.5 and linearSlope 0.1, x = 0.6 gives
            // 0.36 and x = 0.2 gives 0.02.
            return x >= params.threshold ? Math.pow(params.scale * x + params.offset, params.gamma) : x * params.linearSlope;
         case 3:
            {
               double scale = params.scale;
               double result;
               if (x >= params.threshold) {
                  // The same split as kind 2, plus powerOffset on the power side and linearOffset
                  // on the linear side.
                  result = Math.pow(scale * x + params.offset, params.gamma) + params.powerOffset;
               } else {
                  double linear = params.linearSlope * x;
                  result = params.linearOffset + linear;
               }
               return result;
            }
         case 4:
            {
               float[] table = TransferMath.table;
               return TransferMath.pqOetf(params, x);
            }
         case 5:
            {
               float[] table = TransferMath.table;
               return TransferMath.pqEotf(params, x);
            }
         case 6:
            {
               double threshold = params.threshold;
               double slope = params.linearSlope;
               // The threshold is moved into output space by multiplying it by linearSlope. With
               // the kind 2 example, 0.36 maps back to 0.6 and 0.02 maps back to 0.2.
               return x >= threshold * slope ? (Math.pow(x, 1.0 / params.gamma) - params.offset) / params.scale : x / slope;
            }
         default:
            {
               double scale = params.scale;
               double threshold = params.threshold;
               double slope = params.linearSlope;
               // powerOffset or linearOffset is subtracted first, and then the power or the slope
               // is undone.
               return x >= threshold * slope ? (Math.pow(x - params.powerOffset, 1.0 / params.gamma) - params.offset) / scale : (x - params.linearOffset) / slope;
            }
      }
   }
}
