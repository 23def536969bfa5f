/*
 * Draws a two-series bar chart onto a Compose draw scope. It sizes the plot from the canvas minus
 * the two paddings and picks a rounded grid step and axis top from the largest bar value. It then
 * paints grid lines with value labels, paired bars with caps, two trend lines, an optional
 * highlight for the selected index and the point labels. Each value v maps to y = chartHeight - v
 * / axisMax * chartHeight, so zero sits at the plot bottom. The points list must not be empty, or
 * the first max scan throws NoSuchElementException.
 */
package app.paste;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ChartDrawer implements Callback {
    public final float paddingLeft;
    public final float paddingTop;
    public final List points;
    public final StateHolder selectedIndex;

    public ChartDrawer(float paddingLeft, float paddingTop, List points, StateHolder selectedIndex) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.points = points;
        this.selectedIndex = selectedIndex;
    }

    @Override // app.paste.Callback
    public final Object invoke(Object obj) {
        DrawContext2 scope = (DrawContext2) obj;
        float leftPx = scope.toPx_0680j_4(this.paddingLeft);
        float topPx = scope.toPx_0680j_4(this.paddingTop);
        // The packed size holds width in the high 32 bits and height in the low 32. Both plot
        // sizes are clamped to at least 1, so later divisions never see a zero or negative extent.
        float chartWidth = ComposeNodeKt.coerceAtLeast(Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) - leftPx, 1.0f);
        // The plot spans y from 0 to chartHeight, leaving the last topPx pixels below it free; the
        // point labels are drawn there.
        float chartHeight = ComposeNodeKt.coerceAtLeast(Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 4294967295L)) - topPx, 1.0f);
        List list = this.points;
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        DataPoint firstPoint = (DataPoint) it.next();
        // Largest value across both series of every point, since all bars share one axis.
        float maxBar = Math.max(firstPoint.firstValue, firstPoint.secondValue);
        while (it.hasNext()) {
            DataPoint point = (DataPoint) it.next();
            maxBar = Math.max(maxBar, Math.max(point.firstValue, point.secondValue));
        }
        float valueMax = ComposeNodeKt.coerceAtLeast(maxBar, 1.0f);
        // Worked example: valueMax 1000 gives rawStep 250, floor(log10 250) = 2, step 100 and
        // ratio 2.5, so the step below becomes 200.
        float rawStep = ComposeNodeKt.coerceAtLeast(valueMax, 1.0f) / 4.0f;
        double floor = Math.floor(Math.log10(rawStep));
        float step = (float) Math.pow(10.0d, floor);
        float ratio = rawStep / step;
        // Round the grid step to 1, 2, 5 or 10 times a power of ten
        if (ratio < 1.5f) {
            step *= 1.0f;
        } else if (ratio < 3.0f) {
            step *= 2.0f;
        } else if (ratio < 7.0f) {
            step *= 5.0f;
        } else {
            step *= 10.0f;
        }
        float gridStep = ComposeNodeKt.coerceAtLeast(step, 1.0f);
        // The 8% headroom keeps the tallest bar under the top line. Continuing the example, 1000 *
        // 1.08 = 1080 rounds up to 6 steps of 200, giving axisMax 1200.
        double scaledMax = valueMax * 1.08f;
        double gridStepD = gridStep;
        float ceil = (float) (Math.ceil(scaledMax / gridStepD) * gridStepD);
        // Never below one step, so the axis always has at least one interval above zero.
        float axisMax = ComposeNodeKt.coerceAtLeast(ceil, gridStep);
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        DataPoint firstTrendPoint = (DataPoint) it2.next();
        float maxTrend = Math.max(firstTrendPoint.firstTrend, firstTrendPoint.secondTrend);
        while (it2.hasNext()) {
            DataPoint point = (DataPoint) it2.next();
            maxTrend = Math.max(maxTrend, Math.max(point.firstTrend, point.secondTrend));
        }
        float trendScale;
        // Trends are scaled so the largest trend maps to 60% of valueMax; with no positive trend
        // the scale stays 1.
        if (maxTrend > 0.0f) {
            trendScale = (valueMax * 0.6f) / maxTrend;
        } else {
            trendScale = 1.0f;
        }
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setTextSize(scope.toPx__R2X_6o(ComposeNodeKt.sp(10)));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.RIGHT);
        // The 0.01 tolerance lets the accumulated float still reach axisMax, so the top line and
        // its label are drawn; in the example, lines fall at 0, 200 and so on up to 1200.
        for (float value = 0.0f; value <= axisMax + 0.01f; value += gridStep) {
            float lineY = chartHeight - ((value / axisMax) * chartHeight);
            ComposeNodeHelper.drawLine(scope, Color.withAlpha(Color.foreground, 0.1f), ((long) Float.floatToRawIntBits(leftPx) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32))) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), 1.0f, 0, 496);
            Canvas canvas = CanvasProvider.nativeCanvas(scope.drawContext().canvas());
            // Values of 1000 or more show whole thousands, truncated, so 1200 reads 1k. The text
            // is right-aligned 4 dp left of the plot and sits 4 dp below its line.
            String label = value >= 1000.0f ? ((int) (value / 1000.0f)) + "k" : String.valueOf((int) value);
            canvas.drawText(label, leftPx - scope.toPx_0680j_4(4), scope.toPx_0680j_4(4) + lineY, paint);
        }
        // Each point gets an equal share of the plot width, and each bar is 28% of that slot.
        float slotWidth = chartWidth / list.size();
        float barWidth = 0.28f * slotWidth;
        Iterator it3 = list.iterator();
        int index = 0;
        while (it3.hasNext()) {
            Object next = it3.next();
            int nextIndex = index + 1;
            // Guards the int index against wrapping negative on a list longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                ComposeRemember.throwIndexOverflow();
                throw null;
            }
            DataPoint point = (DataPoint) next;
            float centerX = slotWidth / 2.0f + (index * slotWidth + leftPx);
            float firstTop = chartHeight - ((point.firstValue / axisMax) * chartHeight);
            float secondTop = chartHeight - ((point.secondValue / axisMax) * chartHeight);
            long firstColor = ColorKt.fromArgb(2151383798L);
            // The first bar ends 1 dp left of the slot centre and the second starts 1 dp right of
            // it, leaving a 2 dp gap between the pair.
            float firstLeft = centerX - barWidth;
            long firstOrigin = ((long) Float.floatToRawIntBits(firstLeft - scope.toPx_0680j_4(1)) << 32) | (Float.floatToRawIntBits(firstTop) & 4294967295L);
            // Heights are clamped to zero, so a negative value draws no bar rather than a
            // rectangle with negative height.
            float firstHeight = ComposeNodeKt.coerceAtLeast(chartHeight - firstTop, 0.0f);
            long barWidthBits = Float.floatToRawIntBits(barWidth);
            ComposeNodeHelper.drawRect(scope, firstColor, firstOrigin, (barWidthBits << 32) | (Float.floatToRawIntBits(firstHeight) & 4294967295L), 0, 120);
            long firstCapColor = ColorKt.fromArgb(4282090230L);
            long firstCapOrigin = ((long) Float.floatToRawIntBits(firstLeft - scope.toPx_0680j_4(1)) << 32) | (Float.floatToRawIntBits(firstTop) & 4294967295L);
            // A 2 dp cap in a second colour is drawn over the top edge of each bar.
            float capHeight = scope.toPx_0680j_4(2);
            ComposeNodeHelper.drawRect(scope, firstCapColor, firstCapOrigin, (barWidthBits << 32) | (Float.floatToRawIntBits(capHeight) & 4294967295L), 0, 120);
            long secondColor = ColorKt.fromArgb(2152390272L);
            long secondOrigin = ((long) Float.floatToRawIntBits(scope.toPx_0680j_4(1) + centerX) << 32) | (Float.floatToRawIntBits(secondTop) & 4294967295L);
            float secondHeight = ComposeNodeKt.coerceAtLeast(chartHeight - secondTop, 0.0f);
            ComposeNodeHelper.drawRect(scope, secondColor, secondOrigin, (barWidthBits << 32) | (Float.floatToRawIntBits(secondHeight) & 4294967295L), 0, 120);
            long secondCapColor = ColorKt.fromArgb(4283096704L);
            long secondCapOrigin = ((long) Float.floatToRawIntBits(scope.toPx_0680j_4(1) + centerX) << 32) | (Float.floatToRawIntBits(secondTop) & 4294967295L);
            float secondCapHeight = scope.toPx_0680j_4(2);
            ComposeNodeHelper.drawRect(scope, secondCapColor, secondCapOrigin, (barWidthBits << 32) | (Float.floatToRawIntBits(secondCapHeight) & 4294967295L), 0, 120);
            index = nextIndex;
        }
        long firstTrendColor = ColorKt.fromArgb(4294688548L);
        // Each trend line gets its series in point order, with the same slot geometry, scale and
        // axis top as the bars.
        ArrayList firstTrends = new ArrayList(ListUtil.sizeOrDefault(list));
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            firstTrends.add(Float.valueOf(((DataPoint) it4.next()).firstTrend));
        }
        PayoutScreenKt.drawTrendLine(scope, leftPx, slotWidth, trendScale, chartHeight, axisMax, firstTrendColor, firstTrends);
        long secondTrendColor = ColorKt.fromArgb(4293870660L);
        ArrayList secondTrends = new ArrayList(ListUtil.sizeOrDefault(list));
        Iterator it5 = list.iterator();
        while (it5.hasNext()) {
            secondTrends.add(Float.valueOf(((DataPoint) it5.next()).secondTrend));
        }
        PayoutScreenKt.drawTrendLine(scope, leftPx, slotWidth, trendScale, chartHeight, axisMax, secondTrendColor, secondTrends);
        Integer selected = (Integer) this.selectedIndex.getValue();
        // A null selection draws nothing; otherwise a line runs the full plot height through the
        // selected slot's centre.
        if (selected != null) {
            float selectedX = slotWidth / 2.0f + (selected.intValue() * slotWidth + leftPx);
            long highlightColor = Color.withAlpha(Color.foreground, 0.35f);
            long lineStart = ((long) Float.floatToRawIntBits(selectedX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            long selectedXBits = Float.floatToRawIntBits(selectedX);
            ComposeNodeHelper.drawLine(scope, highlightColor, lineStart, (selectedXBits << 32) | (Float.floatToRawIntBits(chartHeight) & 4294967295L), scope.toPx_0680j_4(1), 0, 496);
        }
        Paint labelPaint = new Paint();
        labelPaint.setColor(-1);
        labelPaint.setTextSize(scope.toPx__R2X_6o(ComposeNodeKt.sp(9)));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        Iterator it6 = list.iterator();
        int labelIndex = 0;
        while (it6.hasNext()) {
            Object next = it6.next();
            int nextIndex = labelIndex + 1;
            if (labelIndex < 0) {
                ComposeRemember.throwIndexOverflow();
                throw null;
            }
            DataPoint point = (DataPoint) next;
            // With many points only every other label is drawn
            if (list.size() <= 10 || labelIndex % 2 != 1) {
                // Labels are centred under each slot, 2 dp above the canvas bottom; when skipping,
                // odd indexes drop out and index 0 is always drawn.
                CanvasProvider.nativeCanvas(scope.drawContext().canvas())
                        .drawText(point.label, slotWidth / 2.0f + (labelIndex * slotWidth + leftPx),
                        Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 4294967295L)) - scope.toPx_0680j_4(2), labelPaint);
            }
            labelIndex = nextIndex;
        }
        return UnitValue.INSTANCE;
    }
}
