/*
 * Renders one of several fixed line icons, chosen by kind, in one colour, with every coordinate
 * taken as a fraction of the canvas width and height so the icon scales with its box. invoke casts
 * its argument according to kind: kind 0 works on a CacheScope and returns whatever its onDraw
 * gives back. Kinds 1 to 8 stroke circles, lines, paths or an arc on a CanvasScope and return
 * UnitValue.INSTANCE, and any other kind writes into a DrawReceiver. Points and sizes travel as
 * longs holding two float bit patterns, x or width in the high 32 bits and y or height in the low
 * 32.
 */
package app.paste;

import android.graphics.Path;

// Draws small stroked icons onto a canvas; the default kind instead sets a
// cursor handle entry on the receiver.
public final class CanvasIconPainter implements Callback {
    /**
     * Selects the branch of invoke; any value outside 0 to 8 falls to the default branch, so kind
     * also decides which receiver type invoke casts its argument to.
     */
    public final int kind;
    /**
     * Packed colour value handed unchanged to every draw call in kinds 1 to 8, and to
     * ColorProvider in kind 0 and DrawParams in the default branch.
     */
    public final long color;

    public CanvasIconPainter(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                CacheScope dc = (CacheScope) obj;
                // Unpacks the width from the high 32 bits of the packed size and halves it; for a
                // width of 120, min is 60, which is used for both the brush and the LayerDrawing.
                float min = Float.intBitsToFloat((int) (dc.params.getSize_NH_jbRc() >> 32)) / 2.0f;
                GradientBrush brush = SizeModifiers.createBrush(dc, min);
                long c = this.color;
                ColorProvider block = new ColorProvider(c, 5);
                return dc.onDraw(new LayerDrawing(min, brush, block, 0));
            }
            case 1: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                // The stroke width is 1.7 passed through the scope's toPx, so thickness does not
                // follow the canvas size; the same sw feeds the circle's StrokeStyle and both
                // drawLine calls.
                float sw = ds.toPx_0680j_4((float) 1.7);
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 0, 26);
                // The radius is 0.2 of the smaller side; on a 100 by 100 canvas r = 20, and the
                // next lines centre the circle at (50, 30).
                float r = SizeUtils.minDimension(ds.getSize_NH_jbRc()) * 0.2f;
                float cx1 = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.5f;
                float cy1 = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.3f;
                // Packs the centre: x's raw bits move to the high half, and y's bits are masked
                // into the low half because widening an int to a long sign-extends, so without the
                // mask any negative y bit pattern would fill x's half with ones.
                long centre = (long) Float.floatToRawIntBits(cx1) << 32 | Float.floatToRawIntBits(cy1) & 0xFFFFFFFFL;
                long col = this.color;
                ComposeIntrinsics.drawCircle(ds, col, r, centre, stroke, 104);
                float px = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.5f;
                float py = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.5f;
                long from = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xFFFFFFFFL;
                float tx = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.5f;
                float ty = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.88f;
                long to = (long) Float.floatToRawIntBits(tx) << 32 | Float.floatToRawIntBits(ty) & 0xFFFFFFFFL;
                // On a 100 by 100 canvas this stroke runs from (50, 50) down to (50, 88); the
                // circle's bottom is at 30 + 20 = 50, so the line starts exactly at its lower
                // edge.
                ComposeIntrinsics.drawLine(ds, col, from, to, sw, 1, 480);
                float l1x = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.3f;
                float l1y = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.6f;
                long l1 = (long) Float.floatToRawIntBits(l1x) << 32 | Float.floatToRawIntBits(l1y) & 0xFFFFFFFFL;
                float r1x = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.7f;
                float r1y = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.6f;
                long r1 = (long) Float.floatToRawIntBits(r1x) << 32 | Float.floatToRawIntBits(r1y) & 0xFFFFFFFFL;
                // Horizontal bar from (30, 60) to (70, 60) on a 100 by 100 canvas, crossing the
                // vertical stroke 10 below its top.
                ComposeIntrinsics.drawLine(ds, col, l1, r1, sw, 1, 480);
                return UnitValue.INSTANCE;
            }
            case 2: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                float sw = ds.toPx_0680j_4(2);
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 0, 26);
                // The circle has a radius of 0.28 of the smaller side and is centred at (0.42w,
                // 0.42h); on 100 by 100 that is r = 28 at (42, 42).
                float r = SizeUtils.minDimension(ds.getSize_NH_jbRc()) * 0.28f;
                float cx = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.42f;
                float cy = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.42f;
                long centre = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
                long col = this.color;
                ComposeIntrinsics.drawCircle(ds, col, r, centre, stroke, 104);
                float px = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.62f;
                float py = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.62f;
                long from = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xFFFFFFFFL;
                float tx = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.84f;
                float ty = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.84f;
                long to = (long) Float.floatToRawIntBits(tx) << 32 | Float.floatToRawIntBits(ty) & 0xFFFFFFFFL;
                // The segment follows the diagonal from (62, 62) to (84, 84) on 100 by 100; the
                // circle meets that diagonal near 42 + 28/√2 ≈ 61.8, so the line starts at the
                // rim. On a non-square canvas the radius follows the smaller side while the points
                // follow each axis, so that gap changes.
                ComposeIntrinsics.drawLine(ds, col, from, to, sw, 1, 480);
                return UnitValue.INSTANCE;
            }
            case 3: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                float sw = ds.toPx_0680j_4((float) 1.7);
                // The last two StrokeStyle arguments differ from kinds 1, 2, 4 and 5 (1, 18
                // instead of 0, 26); this stroke is used only by the drawPath below, while the
                // drawLine calls take sw and their own fixed arguments.
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 1, 18);
                float ax = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.22f;
                float ay = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.28f;
                long a1 = (long) Float.floatToRawIntBits(ax) << 32 | Float.floatToRawIntBits(ay) & 0xFFFFFFFFL;
                float bx = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.78f;
                float by = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.28f;
                long b1 = (long) Float.floatToRawIntBits(bx) << 32 | Float.floatToRawIntBits(by) & 0xFFFFFFFFL;
                long col = this.color;
                // Horizontal line along y = 0.28h, from x = 0.22w to x = 0.78w.
                ComposeIntrinsics.drawLine(ds, col, a1, b1, sw, 1, 480);
                float l1x = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.38f;
                float l1y = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.28f;
                long l1 = (long) Float.floatToRawIntBits(l1x) << 32 | Float.floatToRawIntBits(l1y) & 0xFFFFFFFFL;
                float l2x = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.42f;
                float l2y = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.16f;
                // Short slanted stroke from (0.38w, 0.28h) up to (0.42w, 0.16h); the next call
                // mirrors it on the right, from (0.62w, 0.28h) to (0.58w, 0.16h).
                ComposeIntrinsics.drawLine(ds, col, l1,
                        (long) Float.floatToRawIntBits(l2x) << 32 | Float.floatToRawIntBits(l2y) & 0xFFFFFFFFL,
                        sw, 1, 480);
                float r1x = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.62f;
                float r1y = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.28f;
                long r1 = (long) Float.floatToRawIntBits(r1x) << 32 | Float.floatToRawIntBits(r1y) & 0xFFFFFFFFL;
                float r2x = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)) * 0.58f;
                float r2y = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)) * 0.16f;
                ComposeIntrinsics.drawLine(ds, col, r1,
                        (long) Float.floatToRawIntBits(r2x) << 32 | Float.floatToRawIntBits(r2y) & 0xFFFFFFFFL,
                        sw, 1, 480);
                // Closed four-point outline that narrows toward the bottom: top corners at 0.28w
                // and 0.72w on y = 0.34h, bottom corners at 0.34w and 0.66w on y = 0.86h; close
                // adds the final top edge.
                ShapePath pathBuilder = PathFactory.create();
                pathBuilder.moveTo(0.28f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.34f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.34f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.86f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.66f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.86f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.72f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.34f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.close();
                ComposeIntrinsics.drawPath(ds, pathBuilder, col, stroke, 52);
                return UnitValue.INSTANCE;
            }
            case 4: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                ShapePath pathBuilder = PathFactory.create();
                // The outline is built before the stroke width is computed: a top edge at 0.12h
                // from 0.22w to 0.78w, then down both sides to 0.88h. The bottom edge is replaced
                // by two segments meeting at (0.5w, 0.68h), which leaves a notch 0.2h deep.
                pathBuilder.moveTo(0.22f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.12f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.78f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.12f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.78f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.88f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.50f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.68f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.22f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.88f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.close();
                float sw = ds.toPx_0680j_4((float) 1.6);
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 0, 26);
                ComposeIntrinsics.drawPath(ds, pathBuilder, this.color, stroke, 52);
                return UnitValue.INSTANCE;
            }
            case 5: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                float sw = ds.toPx_0680j_4(2);
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 0, 26);
                ShapePath pathBuilder = PathFactory.create();
                // Two subpaths share one path. The first is a peak from (0.15w, 0.48h) up to
                // (0.5w, 0.18h) and down to (0.85w, 0.48h). After the second moveTo comes a
                // three-sided box from (0.28w, 0.46h) down to 0.82h, across, and back up to
                // (0.72w, 0.46h). There is no close call, so both stay open and the box has no top
                // edge.
                pathBuilder.moveTo(0.15f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.48f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.50f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.18f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.85f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.48f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.moveTo(0.28f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.46f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.28f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.82f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.72f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.82f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                pathBuilder.lineTo(0.72f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32)), 0.46f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL)));
                ComposeIntrinsics.drawPath(ds, pathBuilder, this.color, stroke, 52);
                return UnitValue.INSTANCE;
            }
            case 6: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                float sw = ds.toPx_0680j_4((float) 1.8);
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 1, 18);
                // Width and height are unpacked once and reused, where the earlier kinds re-read
                // the packed size for every coordinate.
                float w = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32));
                float h = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL));
                ShapePath pathBuilder = PathFactory.create();
                float mx = 0.50f * w;
                float my = h * 0.10f;
                pathBuilder.moveTo(mx, my);
                float x2 = w * 0.78f;
                float x3 = w * 0.86f;
                float y3 = h * 0.34f;
                float y4 = h * 0.52f;
                // Right side of the rounded outline: a cubic from the top point (0.5w, 0.1h), with
                // control points (0.78w, 0.1h) and (0.86w, 0.34h), ending at (0.86w, 0.52h).
                pathBuilder.cubicTo(x2, my, x3, y3, x3, y4);
                float y6 = 0.7f * h;
                pathBuilder.lineTo(0.9f * w, y6);
                float y5 = 0.78f * h;
                Path path = pathBuilder.path;
                // Bottom-right corner: a quadratic curve with control point (0.91w, 0.78h) ending
                // at (0.78w, 0.78h), issued directly on the builder's android.graphics.Path field
                // rather than through the builder.
                path.quadTo(0.91f * w, y5, x2, y5);
                float mid3dx = 0.22f * w;
                pathBuilder.lineTo(mid3dx, y5);
                // Bottom-left corner, the mirror of the right one, ending at (0.1w, 0.7h); the
                // left side then climbs to (0.14w, 0.52h), and a cubic returns to the top point.
                path.quadTo(0.09f * w, y5, 0.1f * w, y6);
                float left2x = w * 0.14f;
                pathBuilder.lineTo(left2x, y4);
                pathBuilder.cubicTo(left2x, y3, mid3dx, my, mx, my);
                pathBuilder.close();
                long col = this.color;
                ComposeIntrinsics.drawPath(ds, pathBuilder, col, stroke, 52);
                // Adds a separate arc with 15 and 150 as its angle arguments, placed by two packed
                // pairs, (0.36w, 0.74h) and (0.28w, 0.2h), which are (36, 74) and (28, 20) on a
                // 100 by 100 canvas; it reuses the outline's stroke.
                ComposeIntrinsics.drawArc(ds, col, 15.0f, 150.0f,
                        (long) Float.floatToRawIntBits(0.36f * w) << 32
                        | Float.floatToRawIntBits(0.74f * h) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(w * 0.28f) << 32
                        | Float.floatToRawIntBits(h * 0.2f) & 0xFFFFFFFFL, 0.0f, stroke, 832);
                return UnitValue.INSTANCE;
            }
            case 7: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                float sw = ds.toPx_0680j_4(3);
                // Three vertical strokes of width toPx(3) share a base at 0.7h and differ only in
                // height: on 100 by 100, at x = 25, 50 and 75 they reach up to y = 40, 22 and 50,
                // so the middle one is tallest and the right one shortest.
                ComposeIntrinsics.drawLine(ds, this.color, (long) Float.floatToRawIntBits(0.25f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(0.70f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(0.25f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(0.40f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, sw, 1, 480);
                ComposeIntrinsics.drawLine(ds, this.color, (long) Float.floatToRawIntBits(0.50f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(0.70f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(0.50f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(0.22f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, sw, 1, 480);
                ComposeIntrinsics.drawLine(ds, this.color, (long) Float.floatToRawIntBits(0.75f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(0.70f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(0.75f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(0.50f * Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, sw, 1, 480);
                return UnitValue.INSTANCE;
            }
            case 8: {
                CanvasScope ds = (CanvasScope) obj;
                ComposeUtils.checkParameter(ds, "$this$Canvas");
                float sw = ds.toPx_0680j_4((float) 1.8);
                StrokeStyle stroke = new StrokeStyle(sw, 0.0f, 1, 1, 18);
                float w = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() >> 32));
                float h = Float.intBitsToFloat((int) (ds.getSize_NH_jbRc() & 0xFFFFFFFFL));
                ShapePath pathBuilder = PathFactory.create();
                // Open chevron: down from (0.18w, 0.32h) to (0.5w, 0.68h) and back up to (0.82w,
                // 0.32h), which is (18, 32), (50, 68), (82, 32) on 100 by 100; with no close call
                // the top stays open.
                pathBuilder.moveTo(0.18f * w, 0.32f * h);
                pathBuilder.lineTo(0.50f * w, 0.68f * h);
                pathBuilder.lineTo(0.82f * w, 0.32f * h);
                ComposeIntrinsics.drawPath(ds, pathBuilder, this.color, stroke, 52);
                return UnitValue.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 8 lands here and expects a DrawReceiver that can also be
                // cast to DrawTarget; the entry keyed by ColorHolder.handleInfo receives a
                // DrawParams holding this colour together with CursorKind.Cursor and
                // AlignmentKind.Middle.
                DrawReceiver rr = (DrawReceiver) obj;
                ColorKey color = ColorHolder.handleInfo;
                DrawParams params = new DrawParams(CursorKind.Cursor, this.color, AlignmentKind.Middle, true);
                ((DrawTarget) rr).set(color, params);
                return UnitValue.INSTANCE;
            }
        }
    }
}
