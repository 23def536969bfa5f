package app.paste

/** Per-gesture drag loop. Hands each received event to [GestureSession.handleDrag] while the scope is active. */
class DragLoop(
    private val owner: GestureSession,
) {
    /**
     * Receives events and passes each to [GestureSession.handleDrag] until the scope is no
     * longer active. The owner's drag state is cleared when the loop ends, also on failure.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            // If the scope is already inactive, no event is read at all.
            if (BorderModifiers.isActive(scope.context())) {
                var event = owner.events.next()
                while (true) {
                    // Thresholds are converted from dp on every event, so a density change applies
                    // from the next event.
                    val activationDistance = owner.density.toPx(EdgeConfig.activationDistance)
                    val cancelDistance = owner.density.toPx(EdgeConfig.cancelDistance)
                    owner.handleDrag(
                        owner.target,
                        event,
                        activationDistance,
                        cancelDistance,
                    )
                    // Checked after handling, so an event already received is always handled
                    // before the loop stops.
                    if (!BorderModifiers.isActive(scope.context())) break
                    event = owner.events.next()
                }
            }
        } finally {
            owner.dragState = null
        }
    }
}
