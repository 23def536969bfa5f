/*
 * Drawing-surface contract that extends density conversion with layout direction, size, center and
 * canvas access. It declares primitive draw calls for rectangles, rounded rectangles, circles,
 * paths, images, arcs and points, plus a layer call. Each primitive takes a style, a color filter
 * and an int blend mode, and colors, offsets and sizes mostly travel as longs.
 */
package app.paste;

public interface DrawContext2 extends DensityScope {
   LayoutDirection getLayoutDirection();

   long getSize_NH_jbRc();

   void drawRect(long color, float left, float top, long right, long bottom, float size, DrawStyle style, ImageFilter colorFilter, int blendMode);

   void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ImageFilter colorFilter, int blendMode);

   void drawCircle(long color, float radius, long center, float size, DrawStyle style, ImageFilter colorFilter, int blendMode);

   void drawPath(PathShape path, long topLeft, long size, float alpha, DrawStyle style, ImageFilter colorFilter, int blendMode);

   void drawImage(ImageBitmap image, PathShape topLeft, float size, DrawStyle style, ImageFilter colorFilter, int blendMode);

   void drawImageAt(ImageBitmap image, long color, float alpha, DrawStyle style, ImageFilter colorFilter, int blendMode);

   void drawImageRect(GradientBrush image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ImageFilter colorFilter, int blendMode, int filterQuality);

   void drawArc(long color, long topLeft, long size, float alpha, DrawStyle style, ImageFilter colorFilter, int blendMode);

   void drawPoints(long color, long start, long end, float strokeWidth, int cap, float alpha, ImageFilter colorFilter, int blendMode);

   void drawLayer(long size, Callback block, LayerBlock layer);

   Canvas2 getCanvas();

   long getCenter();

   /** DrawScope's drawContext (ChartDrawer draws text on its canvas). */
   DrawArea drawContext();
}
