/*
 * Tracks a state-driven transition: a current state held in the shared transition state holder, a
 * target state, the segment between them, and a tree of animations and sub-transitions.
 * Composition calls animateContent, which pushes a new target through updateTargetState and
 * launches a remembered TransitionEffect while a remembered derived value reads true. seek samples
 * every unfinished animation at a play time and calls finish once all animations and
 * sub-transitions have reached their targets; finish promotes the target to current. animateTo
 * instead sets an explicit start and end pair and passes the change down to children that already
 * have a target.
 */
package app.paste

class Transition2(
    transitionState: TransitionStateHolder,
    parent: Transition2?,
    label: String) {

    val transitionState: TransitionStateHolder
    val parent: Transition2?
    val label: String

    val targetState: MutableSnapshotState
    val segmentState: MutableSnapshotState
    val playTimeState: ParcelableLongState
    val startTimeState: ParcelableLongState
    val updateChildrenNeeded: MutableSnapshotState
    val animations: Entries
    val subTransitions: Entries
    val targetSetState: MutableSnapshotState

    init {
        this.transitionState = transitionState
        this.parent = parent
        this.label = label
        // Target and segment both start equal to the current state, so a new transition is at
        // rest; this relies on transitionState already being assigned above.
        this.targetState = SnapshotStates.mutableStateOf(currentState)
        this.segmentState = SnapshotStates.mutableStateOf(TransitionPair(currentState, currentState))
        this.playTimeState = ParcelableLongState(0L)
        // Long.MIN_VALUE marks that no seek has recorded a start time since the last reset.
        this.startTimeState = ParcelableLongState(Long.MIN_VALUE)
        this.updateChildrenNeeded = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
        this.animations = Entries()
        this.subTransitions = Entries()
        this.targetSetState = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)

        SnapshotStates.derivedStateOf(TransitionValueProvider(this, 1))
    }

    fun animateContent(targetState: Any?, composer: ComposeContext, changed: Int) {
        val group = composer as GroupComposer
        group.startRestartGroup(-1493585151)

        // Change-tracking bits for the target state (bits 1-3) and this transition (bits 4-6)
        var dirty: Int
        // If the caller's low bits do not already report the target's status, the composer is
        // asked. Bit 8 selects instance comparison, and 4 or 2 records changed or unchanged.
        if ((changed and 6) == 0) {
            val stateChanged = if ((changed and 8) == 0) group.changed(targetState) else group.changedInstance(targetState)
            dirty = (if (stateChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The same check for this transition, recorded as 32 for changed or 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (group.changed(this)) 32 else 16
        }

        // The second argument is false only when both inputs are reported unchanged (bits 2 and 16
        // set, bit 1 clear), letting the composer skip the body.
        if (group.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Once animateTo has set a target explicitly, composition no longer drives the target
            // and only emits an empty replace group.
            if (!isTargetSet) {
                group.startReplaceGroup(466120769)
                updateTargetState(targetState)
                // A value of 32 in bits 0x70 means this transition instance changed, which forces
                // the remembered derived value and effect to be rebuilt.
                val transitionChanged = (dirty and 0x70) == 32
                var running = group.rememberedValue()
                val empty = ComposerMarkers.empty
                if (transitionChanged || running === empty) {
                    running = SnapshotStates.derivedStateOf(TransitionValueProvider(this, 0))
                    group.updateRememberedValue(running)
                }
                if ((running as StateValue).value as Boolean) {
                    group.startReplaceGroup(466528884)
                    var rememberedScope = group.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = ComposeRemember.rememberScope(group)
                        group.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as TaskScope
                    // The effect is recreated whenever the remembered scope or the transition
                    // changes, so it never captures a stale pair.
                    val effectChanged = group.changedInstance(scope) or transitionChanged
                    var effect = group.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = TransitionEffect(3, scope, this)
                        group.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeRemember.disposableEffect(scope, this, effect as (Any?) -> Any?, group)
                    group.endGroup(false)
                } else {
                    group.startReplaceGroup(467771457)
                    group.endGroup(false)
                }
                group.endGroup(false)
            } else {
                group.startReplaceGroup(467781377)
                group.endGroup(false)
            }
        } else {
            group.skipToGroupEnd()
        }

        // A non-null restart scope gets a block built from this transition, the original change
        // flags and the target, so this group can be recomposed on its own.
        val restartScope = group.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RecomposeLambda(this, changed, 16, targetState)
        }
    }

    val maxDuration: Long
        get() {
            // Largest play-time value across direct animations and, recursively, across
            // sub-transitions; it is 0 when both are empty.
            var maxDuration = 0L
            animations.forEach {
                val playTime = (it as TransitionAnimation).playTime
                maxDuration = maxOf(
                    maxDuration,
                    (SnapshotAccess.readable(playTime.record, playTime) as LongStateRecord).value
                )
            }
            subTransitions.forEach {
                maxDuration = maxOf(maxDuration, (it as Transition2).maxDuration)
            }
            return maxDuration
        }

    val currentState: Any?
        get() = transitionState.currentFlag.value

    val hasRunningChildren: Boolean
        get() {
            // Returns true at the first animation whose segment flag is false or the first
            // sub-transition that reports running children.
            animations.forEach {
                if (!((it as TransitionAnimation).segmentFlag.value as Boolean)) {
                    return true
                }
            }

            subTransitions.forEach {
                if ((it as Transition2).hasRunningChildren) {
                    return true
                }
            }
            return false
        }

    val playTime: Long
        get() {
            // Sub-transitions share the root's play time by delegating up the parent chain; only
            // the root reads its own state.
            return if (parent != null) {
                parent.playTime
            } else {
                (SnapshotAccess.readable(playTimeState.record, playTimeState) as LongStateRecord).value
            }
        }

    val segment: TransitionSegment
        get() = segmentState.value as TransitionSegment

    val isTargetSet: Boolean
        get() = targetSetState.value as Boolean

    fun seek(playTimeNanos: Long, seekToEnd: Boolean) {
        val startTime = (SnapshotAccess.readable(startTimeState.record, startTimeState) as LongStateRecord).value

        // The first seek after a reset records its play time as the start and marks the transition
        // running. Later seeks only make sure the running flag stays set.
        if (startTime == Long.MIN_VALUE) {
            startTimeState.setLongValue(playTimeNanos)
            transitionState.transitionFlag.value = true
        } else {
            val runningFlag = transitionState.transitionFlag
            if (!(runningFlag.value as Boolean)) {
                runningFlag.value = true
            }
        }

        updateChildrenNeeded.value = false
        var allFinished = true
        animations.forEach {
            val animation = it as TransitionAnimation
            val finished = animation.segmentFlag.value as Boolean
            val segmentFlag = animation.segmentFlag
            // Animations already marked finished keep their last value and velocity. Others are
            // sampled at the chosen time and marked finished once that time reaches their end.
            if (!finished) {
                // Seeking to the end uses the animation's own duration instead of the given play time
                val nanos = if (seekToEnd) animation.animation().durationNanos() else playTimeNanos
                animation.valueState.value = animation.animation().valueAt(nanos)
                animation.velocity = animation.animation().velocityAt(nanos)

                if (SharedHelpers.isFinishedAt(animation.animation(), nanos)) {
                    segmentFlag.value = true
                }
            }
            if (!(segmentFlag.value as Boolean)) {
                allFinished = false
            }
        }

        // Unsettled sub-transitions are seeked recursively. Their state is checked again
        // afterwards because the child may have finished during that seek.
        subTransitions.forEach {
            val child = it as Transition2
            if (child.targetState.value != child.currentState) {
                child.seek(playTimeNanos, seekToEnd)
            }
            if (child.targetState.value != child.currentState) {
                allFinished = false
            }
        }

        // Only when every animation and sub-transition has settled is the target committed as
        // current.
        if (allFinished) {
            finish()
        }
    }

    fun finish() {
        // Clears the start sentinel and running flag and makes the target current, recursively for
        // all sub-transitions. Only a root resets play time to 0, since children read the root's.
        startTimeState.setLongValue(Long.MIN_VALUE)
        transitionState.currentFlag.value = targetState.value

        if (parent == null) {
            playTimeState.setLongValue(0L)
        }
        transitionState.transitionFlag.value = false
        subTransitions.forEach {
            (it as Transition2).finish()
        }
    }

    fun animateTo(startState: Any?, endState: Any?) {

        // Resetting the start time and running flag makes the next seek record a fresh start.
        startTimeState.setLongValue(Long.MIN_VALUE)
        transitionState.transitionFlag.value = false

        // The state update is skipped when the same start and end are already targeted, but
        // children and animations are still notified below.
        if (!isTargetSet || currentState != startState || targetState.value != endState) {

            if (currentState != startState) {
                transitionState.currentFlag.value = startState
            }

            targetState.value = endState

            targetSetState.value = true
            segmentState.value = TransitionPair(startState, endState)
        }
        // Children that already have a target restart from their own current state toward their
        // own target.
        subTransitions.forEach {
            val child = it as Transition2
            if (child.isTargetSet) {
                child.animateTo(child.currentState, child.targetState.value)
            }
        }

        animations.forEach {
            (it as TransitionAnimation).onTargetChanged()
        }
    }

    fun updateTargetState(state: Any?) {
        // No-op when the target is unchanged.
        if (targetState.value != state) {
            // The segment runs from the old target to the new one, and the old target becomes
            // current. Example: current A, target B, new C gives segment B→C with current B.
            segmentState.value = TransitionPair(targetState.value, state)
            if (currentState != targetState.value) {
                transitionState.currentFlag.value = targetState.value
            }
            targetState.value = state
            // A children update is requested only when no seek is in progress, that is, when the
            // start time is still the sentinel.
            if ((SnapshotAccess.readable(startTimeState.record, startTimeState) as LongStateRecord).value == Long.MIN_VALUE) {
                updateChildrenNeeded.value = true
            }

            animations.forEach {
                (it as TransitionAnimation).resetValue.setFloatValue(-2.0f)
            }
        }
    }

    override fun toString(): String {
        // Each animation's text is followed by a comma and a space, including after the last one.
        var text = "Transition animation values: "
        animations.forEach {
            text = text + (it as TransitionAnimation) + ", "
        }
        return text
    }
}
