/*
 * Builds an Android ColorStateList from a selector XML resource, scaling each item's alpha and
 * optionally moving its color to a target L* lightness. inflate advances the parser to the first
 * start tag and hands it to createFromXmlInner. That method walks the selector's direct item
 * children and resolves each item's color, recursing through inflate when the color reference is
 * itself an XML resource. It then builds the item's state spec from its remaining attributes and
 * appends both to growable parallel arrays. When an L* target is present, a nested bisection over
 * CAM chroma and J looks for a color of that lightness near the original hue.
 */
package app.paste;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.raltetra.app.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
   /**
    * Scratch TypedValue for resources.getValue, created lazily the first time a thread needs it
    * and reused by that thread afterwards, so inflations on different threads never share one
    * instance.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal<>();

   /**
    * Expects the parser to sit on the selector start tag, with attrs reading from that same
    * parser; any other tag raises XmlPullParserException. Colors and state specs come out in item
    * order, and a selector with no items gives an empty list.
    */
   public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      String name = parser.getName();
      if (!name.equals("selector")) {
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }
      // Items sit one level below the selector. The only end tag whose depth is below innerDepth
      // is the one closing the selector, so that tag ends the loop.
      int innerDepth = parser.getDepth() + 1;
      // Parallel arrays for state specs and colors, both starting with room for 20 items and
      // growing together below; count is the number of filled slots.
      Object[] stateSpecs = new int[20][];
      int[] colors = new int[20];
      int count = 0;

      while (true) {
         int type = parser.next();
         // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG
         if (type == 1) {
            break;
         }
         int depth = parser.getDepth();
         if (depth < innerDepth && type == 3) {
            break;
         }

         // Only item start tags directly inside the selector are handled; deeper tags and other
         // names are read past and ignored.
         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            int[] itemAttrs = StyleableAttrs.ITEM_ATTRS;
            TypedArray array;
            if (theme == null) {
               array = resources.obtainAttributes(attrs, itemAttrs);
            } else {
               array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            }

            int resourceId = array.getResourceId(0, -1);
            int color;
            if (resourceId != -1) {
               ThreadLocal cache = typedValueCache;
               TypedValue value = (TypedValue) cache.get();
               if (value == null) {
                  value = new TypedValue();
                  cache.set(value);
               }

               resources.getValue(resourceId, value, true);
               int valueType = value.type;
               // 28..31 are the plain color value types; anything else may be a nested color state list
               if (valueType < 28 || valueType > 31) {
                  try {
                     // A referenced resource that is not a plain color is parsed as a nested
                     // selector, and only its default color is kept. The nested parser is closed
                     // even when inflation throws, and any failure falls back to reading the
                     // attribute directly.
                     XmlResourceParser nestedParser = resources.getXml(resourceId);
                     try {
                        color = inflate(resources, nestedParser, theme).getDefaultColor();
                     } finally {
                        nestedParser.close();
                     }
                  } catch (Exception e) {
                     color = array.getColor(0, -65281);
                  }
               } else {
                  color = array.getColor(0, -65281);
               }
            } else {
               color = array.getColor(0, -65281);
            }

            float alphaMod;
            if (array.hasValue(1)) {
               alphaMod = array.getFloat(1, 1.0F);
            } else if (array.hasValue(3)) {
               alphaMod = array.getFloat(3, 1.0F);
            } else {
               alphaMod = 1.0F;
            }

            float lStar;
            // Index 2 is read only on API 31 and above when it is present; otherwise index 4 is
            // used. The -1 default means no target, because hasLStar accepts only values from 0 to
            // 100.
            if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
               lStar = array.getFloat(2, -1.0F);
            } else {
               lStar = array.getFloat(4, -1.0F);
            }

            array.recycle();
            int attributeCount = attrs.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int specCount = 0;
            // Every attribute other than color, the two alpha ids and lStar becomes a state entry,
            // so unrecognised attributes also count as states. For example, state_pressed="false"
            // plus state_enabled="true" gives the entries minus state_pressed and plus
            // state_enabled.
            for (int index = 0; index < attributeCount; index++) {
               int stateResId = attrs.getAttributeNameResource(index);
               if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                     && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                  // a false state is stored as the negated attribute id
                  if (!attrs.getAttributeBooleanValue(index, false)) {
                     stateResId = -stateResId;
                  }
                  stateSpec[specCount++] = stateResId;
               }
            }

            // Trims the slots left empty by skipped attributes; an item with no state attributes
            // ends up with an empty spec.
            stateSpec = StateSet.trimStateSet(stateSpec, specCount);
            boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

            // The alpha is recomputed whenever either adjustment applies. It starts from the item
            // color's alpha before any L* change, then is rounded and clamped to 0..255. Example:
            // alpha 255 with modifier 0.5 gives (int)(127.5 + 0.5) = 128, while modifier 2.0 gives
            // 510, clamped to 255.
            if (alphaMod != 1.0F || hasLStar) {
               int alpha = (int) (Color.alpha(color) * alphaMod + 0.5F);
               int clampedAlpha;
               if (alpha < 0) {
                  clampedAlpha = 0;
               } else {
                  clampedAlpha = 255;
                  if (alpha <= 255) {
                     clampedAlpha = alpha;
                  }
               }

               adjust: {
                  if (hasLStar) {
                     SDRColor cam = SDRColor.fromColor(color);
                     ViewingConditions conditions = ViewingConditions.DEFAULT;
                     float maxChroma = cam.chroma;
                     // Near-zero chroma, or a target that rounds to 0 or 100, skips the search and
                     // takes the color straight from lstarToArgb. For example, lStar 99.6 rounds
                     // to 100 and takes that path.
                     if (!(maxChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                        float rawHue = cam.hue;
                        float hue;
                        if (rawHue < 0.0F) {
                           hue = 0.0F;
                        } else {
                           hue = Math.min(360.0F, rawHue);
                        }

                        float minChroma = 0.0F;
                        float chroma = maxChroma;
                        SDRColor best = null;
                        boolean firstPass = true;
                        // binary search over chroma, each step searching J for a color with the requested L*
                        while (Math.abs(minChroma - maxChroma) >= 0.4F) {
                           float bestLDiff = 1000.0F;
                           float lowJ = 0.0F;
                           float highJ = 100.0F;
                           float bestDelta = 1000.0F;
                           SDRColor candidate = null;
                           while (Math.abs(lowJ - highJ) > 0.01F) {
                              float midJ = (highJ - lowJ) / 2.0F + lowJ;
                              int argb = SDRColor.fromJch(midJ, chroma, hue).toArgb(ViewingConditions.DEFAULT);
                              // Relative luminance Y is the dot product of the linearized channels
                              // with the second row of RGB_TO_XYZ, scaled from 0..100 to 0..1. It
                              // is then turned into L* with the CIELAB formula, which is linear
                              // below the small-Y threshold and uses a cube root above it.
                              float red = HctColorUtilsKt.linearized(Color.red(argb));
                              float green = HctColorUtilsKt.linearized(Color.green(argb));
                              float blue = HctColorUtilsKt.linearized(Color.blue(argb));
                              float[] row = HctColorUtilsKt.RGB_TO_XYZ[1];
                              float redY = red * row[0];
                              float redGreenY = green * row[1] + redY;
                              float y = (blue * row[2] + redGreenY) / 100.0F;
                              float l;
                              if (y <= 0.008856452F) {
                                 l = y * 903.2963F;
                              } else {
                                 l = (float) Math.cbrt(y) * 116.0F - 16.0F;
                              }

                              // A J whose L* lands within 0.2 of the target is kept only when
                              // rebuilding it at the requested hue moves it by at most 1.0 in the
                              // distance computed from the J*, a* and b* differences. This keeps
                              // the result close to that hue; a later accepted J replaces an
                              // earlier one.
                              float lDiff = Math.abs(lStar - l);
                              if (lDiff < 0.2F) {
                                 SDRColor found = SDRColor.fromColor(argb);
                                 SDRColor reference = SDRColor.fromJch(found.j, found.chroma, hue);
                                 float dJ = found.jstar - reference.jstar;
                                 float dA = found.astar - reference.astar;
                                 float dB = found.bstar - reference.bstar;
                                 float delta = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                 if (delta <= 1.0F) {
                                    bestDelta = delta;
                                    candidate = found;
                                    bestLDiff = lDiff;
                                 }
                              }

                              if (bestLDiff == 0.0F && bestDelta == 0.0F) {
                                 break;
                              }

                              // The bisection relies on L* rising with J. Example: target 60 with
                              // midJ 50 giving L* 48 moves lowJ up to 50.
                              if (l < lStar) {
                                 lowJ = midJ;
                              } else {
                                 highJ = midJ;
                              }
                           }

                           // On the first pass, a match at the original chroma is used as is.
                           // Otherwise the next pass tries half of maxChroma, for example 40 then
                           // 20. Later passes that find a match store it as best and raise
                           // minChroma, and those that don't lower maxChroma, until the interval
                           // is narrower than 0.4.
                           if (firstPass) {
                              if (candidate != null) {
                                 color = candidate.toArgb(conditions);
                                 break adjust;
                              }
                              chroma = (maxChroma - minChroma) / 2.0F + minChroma;
                              firstPass = false;
                           } else {
                              if (candidate == null) {
                                 maxChroma = chroma;
                              } else {
                                 best = candidate;
                                 minChroma = chroma;
                              }
                              chroma = (maxChroma - minChroma) / 2.0F + minChroma;
                           }
                        }

                        if (best == null) {
                           color = HctColorUtilsKt.lstarToArgb(lStar);
                        } else {
                           color = best.toArgb(conditions);
                        }
                     } else {
                        color = HctColorUtilsKt.lstarToArgb(lStar);
                     }
                  }
               }

               // Keeps the RGB of the possibly adjusted color and puts the clamped alpha in the
               // top byte; for alpha-only items the RGB is the resolved color unchanged.
               color = 0xffffff & color | clampedAlpha << 24;
            }

            // When the next item doesn't fit, each array grows to 8 slots if count is at most 4,
            // otherwise to twice count. Since both arrays start at 20, the first growth comes with
            // the 21st item and gives 40 slots.
            int newCount = count + 1;
            int growSize = 8;
            if (newCount > colors.length) {
               int[] grownColors = new int[count <= 4 ? 8 : count * 2];
               System.arraycopy(colors, 0, grownColors, 0, count);
               colors = grownColors;
            }
            colors[count] = color;

            if (newCount > stateSpecs.length) {
               // The larger spec array is made with the existing component type through
               // reflection, so at runtime it stays an int[][] like the original.
               Class componentType = stateSpecs.getClass().getComponentType();
               if (count > 4) {
                  growSize = count * 2;
               }
               Object[] grownSpecs = (Object[]) Array.newInstance(componentType, growSize);
               System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
               stateSpecs = grownSpecs;
            }
            stateSpecs[count] = stateSpec;
            count = newCount;
         }
      }

      int[] outColors = new int[count];
      int[][] outStateSpecs = new int[count][];
      System.arraycopy(colors, 0, outColors, 0, count);
      System.arraycopy(stateSpecs, 0, outStateSpecs, 0, count);
      return new ColorStateList(outStateSpecs, outColors);
   }

   /**
    * Wraps the parser in an attribute set that follows its position, then skips to the first start
    * tag and parses from there. Reaching the end of the document first throws; a first tag that is
    * not selector is rejected by createFromXmlInner.
    */
   public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      do {
         type = parser.next();
         // 2 = START_TAG, 1 = END_DOCUMENT
         if (type == 2) {
            return createFromXmlInner(resources, parser, attrs, theme);
         }
      } while(type != 1);

      throw new XmlPullParserException("No start tag found");
   }
}
