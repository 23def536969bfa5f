package app.paste

import kotlin.math.abs

/**
 * Tracks pan, zoom and rotation of a pointer gesture and reports them to [callback]
 * once the accumulated motion has passed the touch slop.
 */
class SettleAnimation(
    private val rotationEnabled: Boolean,
    private val callback: TransformCallback,
) {
    /**
     * Waits for the first press, then reads pointer events until every pointer is up or
     * an event arrives that is already consumed. Until the accumulated zoom, rotation or
     * pan crosses the slop they are only summed up; after that each event's centroid,
     * pan, zoom and rotation go to [callback] and moved pointers are consumed. With
     * [rotationEnabled] set, a gesture that crossed the slop with little rotation
     * reports no rotation.
     */
    suspend fun settle(scope: SessionState) {
        val translationSlop = scope.config().slop()
        var rotation = 0f
        var zoom = 1f
        var panChange = Offset(0L)
        var hasAnimationStarted = false
        var skippedRotation = false

        // Nothing is tracked until the first press arrives.
        PointerWaits.awaitFirstDown(scope, 2)

        while (true) {
            val gestureState = ComposeIntrinsics.awaitEvent(scope)
            val trackedGestures = gestureState.changes
            // A change already consumed by another handler ends the gesture before any delta is
            // computed, so nothing is reported for that frame.
            val gesturesTransforming = trackedGestures.any { it.isConsumed() }
            if (gesturesTransforming) break

            val currentSize = PaymentHandlers.centroidSize(gestureState, useCurrent = true)
            val previousSize = PaymentHandlers.centroidSize(gestureState, useCurrent = false)

            // A zero spread in either frame would divide by zero, so that frame counts as no zoom.
            // Spread 50 then 60 gives 1.2.
            val zoomInstantaneous = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
            val instantaneousRotation = run {
                var maxMovement = 0
                trackedGestures.forEach { gesture ->
                    if (gesture.previousPressed && gesture.pressed) {
                        maxMovement++
                    }
                }
                // Rotation needs two or more pointers pressed in both frames. A lone pointer is
                // its own centroid, so it has no angle.
                if (maxMovement < 2) {
                    0f
                } else {
                    val prevCentroid = PaymentHandlers.centroid(gestureState, useCurrent = false)
                    val nextCentroid = PaymentHandlers.centroid(gestureState, useCurrent = true)
                    var rotationSum = 0f
                    var weightSum = 0f
                    trackedGestures.forEach { gesture ->
                        if (gesture.pressed && gesture.previousPressed) {
                            val pre = gesture.previousPosition - prevCentroid
                            val post = gesture.position - nextCentroid
                            val preAngle = PaymentHandlers.angle(pre)
                            val postAngle = PaymentHandlers.angle(post)
                            var preDegree = postAngle - preAngle
                            // Each pointer's angle change is weighted by its mean distance from
                            // the centroid, so pointers near the centre count less. Their angles
                            // jump on tiny moves.
                            val weight = (post + pre).distance() / 2f
                            when {
                                // Wrap into -180..180 so crossing the ±180 boundary counts as a
                                // small turn. From 170 to -170 gives -340, which wraps to 20.
                                preDegree > 180f -> preDegree -= 360f
                                preDegree < -180f -> preDegree += 360f
                            }
                            weightSum += weight
                            rotationSum = preDegree * weight + rotationSum
                        }
                    }
                    // No weight means every pointer sat on the centroid, so report no rotation
                    // rather than divide by zero.
                    if (weightSum != 0f) rotationSum / weightSum else 0f
                }
            }
            val translationInstantaneous = run {
                val newCentroid = PaymentHandlers.centroid(gestureState, useCurrent = true)
                // Packed value of an unspecified position.
                if (newCentroid == Offset(9205357640488583168L)) Offset(0L) else newCentroid - PaymentHandlers.centroid(gestureState, useCurrent = false)
            }

            // Latch the first frame whose accumulated motion crosses the slop.
            if (!hasAnimationStarted) {
                zoom *= zoomInstantaneous
                rotation += instantaneousRotation
                panChange += translationInstantaneous
                val centroidSize = PaymentHandlers.centroidSize(gestureState, useCurrent = false)
                // Zoom and rotation become pixels at the centroid spread, so all three compare
                // against one slop. Spread 100 and zoom 1.1 give 10 px, and 6 degrees gives about
                // 10.5 px.
                val cumulZoom = abs(1 - zoom) * centroidSize
                val cumulAngle = abs(3.1415927f * rotation * centroidSize / 180f)
                val cumulPan = panChange.distance()
                if (cumulZoom > translationSlop || cumulAngle > translationSlop || cumulPan > translationSlop) {
                    hasAnimationStarted = true
                    // Decided once per gesture. With rotation enabled and the slop crossed by zoom
                    // or pan alone, rotation stays at 0 until the gesture ends.
                    skippedRotation = rotationEnabled && cumulAngle < translationSlop
                }
            }

            // Also runs in the latching frame, so that frame's own deltas are reported. Motion
            // summed before the slop is not.
            if (hasAnimationStarted) {
                val currentCentroid = PaymentHandlers.centroid(gestureState, useCurrent = false)
                val rotationDelta = if (skippedRotation) 0f else instantaneousRotation
                // Frames with no change produce no callback.
                if (rotationDelta != 0f || zoomInstantaneous != 1f || translationInstantaneous != Offset(0L)) {
                    callback.onTransform(
                        currentCentroid,
                        translationInstantaneous,
                        zoomInstantaneous,
                        rotationDelta,
                    )
                }
                // Only pointers that moved are consumed, so an unmoved pointer stays available to
                // other handlers.
                for (i in trackedGestures.indices) {
                    val gesture = trackedGestures[i]
                    val velocity = PointerChanges.positionChange(gesture, false)
                    if (velocity != Offset(0L)) {
                        gesture.consume()
                    }
                }
            }

            // Checked after reporting, so the release frame's motion is still delivered before the
            // loop ends.
            if (!trackedGestures.any { it.pressed }) return
        }
    }

}
