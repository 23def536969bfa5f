/*
 * Holds one SVG-style path command, a letter plus a flat argument array, and renders arrays of
 * these commands onto an android.graphics.Path. toPath walks the nodes in order, carrying the
 * current point, the last control point and the subpath start from node to node in a six-float
 * array. Upper-case letters use absolute coordinates and lower-case letters use relative ones. The
 * Path class has no elliptical-arc call, so arcs go through arcToBezier, which finds the ellipse
 * centre and emits cubic Bezier pieces.
 */
package app.paste;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    /**
     * The case of this letter selects absolute or relative coordinates. A letter outside the
     * handled set draws nothing, but it still consumes its arguments two at a time.
     */
    public char type;
    /**
     * Arguments for one or more repetitions of the command, stored back to back; toPath reads them
     * in strides of that command's argument count.
     */
    public final float[] points;

    public PathDataNode(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    /**
     * Converts an arc to cubic Bezier segments and appends them to the path.
     */
    public static void arcToBezier(Path path, float x1, float y1, float x2, float y2, float a, float b, float theta, boolean largeArc, boolean sweep) {
        double thetaRad = Math.toRadians(theta);
        double cos = Math.cos(thetaRad);
        double sin = Math.sin(thetaRad);
        double startX = x1;
        double startY = y1;
        // Both endpoints are rotated by -theta and divided by the radii, which turns the ellipse
        // into a unit circle; (x0p, y0p) is the start and (x1p, y1p) is the end in that space.
        double x0p = ((startX * cos) + (startY * sin)) / a;
        double y0p = ((startY * cos) + (-x1 * sin)) / b;
        double endY = y2;
        double x1p = ((endY * sin) + (x2 * cos)) / a;
        double y1p = ((endY * cos) + (-x2 * sin)) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        double distSq = (dy * dy) + (dx * dx);
        // Identical endpoints give no chord to fit a circle through, so nothing is appended.
        if (distSq == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For a unit circle, a chord of length d has its centre sqrt(1 - d²/4) from the chord
        // midpoint, which equals d·sqrt(1/d² - 1/4). s is therefore the factor applied to (dx,
        // dy). Example: d² = 2 gives disc 0.25 and s 0.5.
        double disc = (1.0d / distSq) - 0.25d;
        // A negative value means the chord is longer than the diameter 2. Both radii are
        // multiplied by sqrt(distSq)/1.99999 and the method recurses, and the rescaled chord is
        // just under 2. Example: distSq 16 gives adjust ≈ 2.00001.
        if (disc < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + distSq);
            float adjust = (float) (Math.sqrt(distSq) / 1.99999d);
            arcToBezier(path, x1, y1, x2, y2, a * adjust, b * adjust, theta, largeArc, sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double cx;
        double cy;
        // The flags pick one of the two possible centres. When largeArc equals sweep, the centre
        // sits at (-dy, dx)·s from the midpoint; when they differ, it sits on the opposite side.
        if (largeArc == sweep) {
            cx = midX - sdy;
            cy = midY + sdx;
        } else {
            cx = midX + sdy;
            cy = midY - sdx;
        }
        // eta0 is the start angle on the unit circle. If the sign of the raw angle difference
        // disagrees with the sweep flag, a full turn is added or removed, so sweep true always
        // ends with sweepAngle ≥ 0. Example: -π/2 with sweep true becomes 3π/2.
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweepAngle = Math.atan2(y1p - cy, x1p - cx) - eta0;
        if (sweep != (sweepAngle >= 0.0d)) {
            sweepAngle = sweepAngle > 0.0d ? sweepAngle - 6.283185307179586d : sweepAngle + 6.283185307179586d;
        }
        // The centre is scaled back by the radii and rotated by +theta, which returns it to path
        // coordinates.
        double scaledCx = cx * a;
        double scaledCy = cy * b;
        double centerX = (scaledCx * cos) - (scaledCy * sin);
        double centerY = (scaledCy * cos) + (scaledCx * sin);
        // Each cubic covers at most π/4. Example: sweepAngle 3π/2 gives ceil(6) = 6 segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0d / 3.141592653589793d));
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        double cosEta = Math.cos(eta0);
        double sinEta = Math.sin(eta0);
        double negA = -a;
        double negACos = negA * cosTheta;
        double bSin = b * sinTheta;
        // ep1 is the derivative at eta0 of the rotated ellipse point (a·cosη, b·sinη); the first
        // control point is placed along this tangent.
        double ep1x = (negACos * sinEta) - (bSin * cosEta);
        double negASin = negA * sinTheta;
        double bCos = b * cosTheta;
        double ep1y = (cosEta * bCos) + (sinEta * negASin);
        double anglePerSegment = sweepAngle / segments;
        double eta1 = eta0;
        double e1x = startX;
        double e1y = startY;
        int i = 0;
        while (i < segments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            // e2 is the ellipse point at eta2 and ep2 is its derivative there, both built the same
            // way as the start values.
            double e2x = (a * cosTheta * cosEta2) + centerX - (bSin * sinEta2);
            double e2y = (bCos * sinEta2) + ((a * sinTheta * cosEta2) + centerY);
            double ep2x = (negACos * sinEta2) - (bSin * cosEta2);
            double ep2y = (cosEta2 * bCos) + (sinEta2 * negASin);
            double delta = eta2 - eta1;
            double tanHalf = Math.tan(delta / 2.0d);
            // alpha converts the tangents into control-point offsets. Example: for δ = π/4,
            // tan(π/8) ≈ 0.414 and sqrt(4.515) ≈ 2.125, so alpha = 1.125·0.707/3 ≈ 0.265.
            double alpha = (Math.sqrt(tanHalf * 3.0d * tanHalf + 4.0d) - 1.0d) * Math.sin(delta) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The first control point is the segment start pushed forward along its tangent, and
            // the second is the segment end pulled back along its tangent. The cubic begins at the
            // path's current point, which must already be at (x1, y1).
            path.cubicTo((float) ((ep1x * alpha) + e1x), (float) ((ep1y * alpha) + e1y), (float) (e2x - (alpha * ep2x)), (float) (e2y - (alpha * ep2y)), (float) e2x, (float) e2y);
            i++;
            // The end values become the next segment's start values, so nothing is recomputed.
            eta1 = eta2;
            ep1y = ep2y;
            ep1x = ep2x;
            e1x = e2x;
            e1y = e2y;
        }
    }

    public static void toPath(PathDataNode[] nodes, Path path) {
        // Holds the current x and y, the last control point's x and y, and the subpath start's x
        // and y, all starting at 0.
        float[] current = new float[6];
        // Starting as 'm' means a leading S, s, T or t finds no earlier curve to reflect.
        char previousCmd = 'm';
        for (PathDataNode node : nodes) {
            char cmd = node.type;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float currentSegmentStartX = current[4];
            float currentSegmentStartY = current[5];
            int incr;
            // incr is the number of floats one repetition consumes. Example: an 'L' node with 4
            // points draws two lines, at k = 0 and at k = 2.
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'L':
                case 'M':
                case 'T':
                case 'l':
                case 'm':
                case 't':
                    incr = 2;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing moves the current point and the control point back to the subpath
                    // start, so a following relative command is measured from there.
                    path.close();
                    path.moveTo(currentSegmentStartX, currentSegmentStartY);
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentY;
                    // closing takes no arguments; falls through to the default step
                default:
                    incr = 2;
                    break;
            }
            int k = 0;
            while (true) {
                float[] points = node.points;
                // points.length must be a multiple of incr, because each pass reads up to incr
                // values starting at k.
                if (k >= points.length) {
                    break;
                }
                switch (cmd) {
                    case 'A':
                        // The arguments are rx, ry, rotation, large-arc flag, sweep flag, end x
                        // and end y, and a non-zero float counts as true. The control point then
                        // collapses onto the arc's endpoint.
                        arcToBezier(path, currentX, currentY, points[k + 5], points[k + 6], points[k], points[k + 1], points[k + 2], points[k + 3] != 0.0f, points[k + 4] != 0.0f);
                        currentX = points[k + 5];
                        currentY = points[k + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    case 'C':
                        path.cubicTo(points[k], points[k + 1], points[k + 2], points[k + 3], points[k + 4], points[k + 5]);
                        currentX = points[k + 4];
                        currentY = points[k + 5];
                        ctrlPointX = points[k + 2];
                        ctrlPointY = points[k + 3];
                        break;
                    case 'H':
                        path.lineTo(points[k], currentY);
                        currentX = points[k];
                        break;
                    case 'L':
                        path.lineTo(points[k], points[k + 1]);
                        currentX = points[k];
                        currentY = points[k + 1];
                        break;
                    case 'M':
                        currentX = points[k];
                        currentY = points[k + 1];
                        // Only the first pair moves the pen and sets the subpath start; any
                        // further pairs in the same node are drawn as lines.
                        if (k > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            currentSegmentStartY = currentY;
                            currentSegmentStartX = currentX;
                        }
                        break;
                    case 'Q':
                        path.quadTo(points[k], points[k + 1], points[k + 2], points[k + 3]);
                        ctrlPointX = points[k];
                        ctrlPointY = points[k + 1];
                        currentX = points[k + 2];
                        currentY = points[k + 3];
                        break;
                    case 'S':
                        // After a cubic, the first control point is the previous second control
                        // point reflected about the current point, computed as 2·current − ctrl.
                        // Example: current (10,10) with ctrl (8,6) gives (12,14). currentX and
                        // currentY hold this point only until the endpoint overwrites them.
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            currentY = currentY * 2.0f - ctrlPointY;
                            currentX = currentX * 2.0f - ctrlPointX;
                        }
                        path.cubicTo(currentX, currentY, points[k], points[k + 1], points[k + 2], points[k + 3]);
                        ctrlPointX = points[k];
                        ctrlPointY = points[k + 1];
                        currentX = points[k + 2];
                        currentY = points[k + 3];
                        break;
                    case 'T':
                        // This is the quadratic counterpart: without an earlier Q or T, the
                        // control point is the current point itself.
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            ctrlPointX = currentX;
                            ctrlPointY = currentY;
                        } else {
                            ctrlPointX = currentX * 2.0f - ctrlPointX;
                            ctrlPointY = currentY * 2.0f - ctrlPointY;
                        }
                        path.quadTo(ctrlPointX, ctrlPointY, points[k], points[k + 1]);
                        currentX = points[k];
                        currentY = points[k + 1];
                        break;
                    case 'V':
                        path.lineTo(currentX, points[k]);
                        currentY = points[k];
                        break;
                    case 'a': {
                        // The relative end is made absolute, because arcToBezier works only in
                        // absolute coordinates.
                        float endX = points[k + 5] + currentX;
                        arcToBezier(path, currentX, currentY, endX, points[k + 6] + currentY, points[k], points[k + 1], points[k + 2], points[k + 3] != 0.0f, points[k + 4] != 0.0f);
                        currentX += points[k + 5];
                        currentY += points[k + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    }
                    case 'c':
                        path.rCubicTo(points[k], points[k + 1], points[k + 2], points[k + 3], points[k + 4], points[k + 5]);
                        // Control points are stored as absolute positions, so later reflections
                        // work in the same frame as the current point.
                        ctrlPointX = currentX + points[k + 2];
                        ctrlPointY = currentY + points[k + 3];
                        currentX += points[k + 4];
                        currentY = points[k + 5] + currentY;
                        break;
                    case 'h':
                        path.rLineTo(points[k], 0.0f);
                        currentX += points[k];
                        break;
                    case 'l':
                        path.rLineTo(points[k], points[k + 1]);
                        currentX += points[k];
                        currentY += points[k + 1];
                        break;
                    case 'm': {
                        float dx = points[k];
                        currentX += dx;
                        float dy = points[k + 1];
                        currentY += dy;
                        if (k > 0) {
                            path.rLineTo(dx, dy);
                        } else {
                            path.rMoveTo(dx, dy);
                            currentSegmentStartY = currentY;
                            currentSegmentStartX = currentX;
                        }
                        break;
                    }
                    case 'q':
                        path.rQuadTo(points[k], points[k + 1], points[k + 2], points[k + 3]);
                        ctrlPointX = currentX + points[k];
                        ctrlPointY = points[k + 1] + currentY;
                        currentX += points[k + 2];
                        currentY += points[k + 3];
                        break;
                    case 's': {
                        float reflectiveCtrlPointX;
                        float reflectiveCtrlPointY;
                        // current − ctrl is the relative offset of the reflected control point.
                        // With no preceding cubic, that offset is zero.
                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                            reflectiveCtrlPointY = 0.0f;
                            reflectiveCtrlPointX = 0.0f;
                        } else {
                            reflectiveCtrlPointY = currentY - ctrlPointY;
                            reflectiveCtrlPointX = currentX - ctrlPointX;
                        }
                        path.rCubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, points[k], points[k + 1], points[k + 2], points[k + 3]);
                        ctrlPointX = currentX + points[k];
                        ctrlPointY = currentY + points[k + 1];
                        currentX += points[k + 2];
                        currentY = points[k + 3] + currentY;
                        break;
                    }
                    case 't': {
                        float reflectiveCtrlPointX;
                        float reflectiveCtrlPointY;
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            reflectiveCtrlPointY = 0.0f;
                            reflectiveCtrlPointX = 0.0f;
                        } else {
                            reflectiveCtrlPointX = currentX - ctrlPointX;
                            reflectiveCtrlPointY = currentY - ctrlPointY;
                        }
                        path.rQuadTo(reflectiveCtrlPointX, reflectiveCtrlPointY, points[k], points[k + 1]);
                        ctrlPointX = reflectiveCtrlPointX + currentX;
                        ctrlPointY = reflectiveCtrlPointY + currentY;
                        currentX += points[k];
                        currentY += points[k + 1];
                        break;
                    }
                    case 'v':
                        path.rLineTo(0.0f, points[k]);
                        currentY += points[k];
                        break;
                    default:
                        break;
                }
                k += incr;
                // Because this is updated after each repetition, a second pair inside the same s
                // or t node reflects off the first pair.
                previousCmd = cmd;
            }
            // Writing the state back lets the next node continue from this node's end.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = currentSegmentStartX;
            current[5] = currentSegmentStartY;
            previousCmd = node.type;
        }
    }

    /**
     * Copies the command letter, and sets points from ArrayUtils.copyOf over the source array's
     * full length.
     */
    public PathDataNode(PathDataNode pathDataNode) {
        this.type = pathDataNode.type;
        float[] fArr = pathDataNode.points;
        this.points = ArrayUtils.copyOf(fArr, fArr.length);
    }
}
