/*
 * Runs one small action chosen by kind. Each case casts payload to the type it expects, then
 * returns that payload, a value computed from it, or the result of a side effect such as
 * invalidation or resuming an awaiter. Kinds 0 to 28 have their own cases, and any other kind
 * resets a ResettableNode. A payload of the wrong type for its kind fails with ClassCastException.
 */
package app.paste

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import coil.decode.GifDecoder

import dev.chrisbanes.haze.HazeChildNode

class ThunkDispatcher(val payload: Any?, val kind: Int) : ClickCallback {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            ColorFactory.invalidate(payload as PaintNode)
            Unit
        }
        1 -> (payload as DensitySource).compute()
        2 -> payload as AlignmentRule
        3 -> payload as AnnotatedText
        4 -> BitmapFactoryDecoder.a(payload as BitmapFactoryDecoder)
        5 -> payload as Rect2
        6 -> {
            (payload as ActionNode).onAction?.invoke()
            true
        }
        7 -> WeightedEntry(payload as EntrySource, 0.0f)
        8 -> (payload as LayoutSource).resolve()
        // Reads the element at index 2, so a list shorter than three throws
        // IndexOutOfBoundsException.
        9 -> (payload as List<*>)[2] as Int
        10 -> {
            (payload as Event2).close()
            Unit
        }
        11 -> GifDecoder.a(payload as GifDecoder)
        12 -> HazeChildNode.h0(payload as Scope)
        13 -> BitMaskUtil.wrapContext((payload as TaskScope).context())
        14 -> {
            // Looks up the input method service from the host view's context.
            val view = (payload as PasteWebView).host as View
            view.context.getSystemService("input_method") as InputMethodManager
        }
        15 -> {
            (payload as LazyLayoutItemNode).j?.let { ColorFactory.invalidate(it) }
            Unit
        }
        16 -> {
            val itemView = (payload as InputHost).view
            // Passing false as fullEditor gives a limited connection, not a full editor.
            BaseInputConnection(itemView, false)
        }
        // A ClosedMarker state maps to null, and any other state is returned cast to ResultValue.
        17 -> (payload as SuspendSource).state().let { if (it is ClosedMarker) null else it } as ResultValue?
        18 -> {
            val base = BitMaskUtil.interpolate(Bounds.min, Bounds.max, (payload as ProgressSource).fraction())
            SizeValue(base)
        }
        19 -> {
            val recomposer = payload as RecomposeLoop
            var toResume: PendingResume? = null
            // The awaiter is removed before the shutdown check, so a shut-down loop still loses
            // its awaiter when it throws. The resume happens after the lock is released, so the
            // resumed task never runs while stateLock is held.
            synchronized(recomposer.stateLock) {
                toResume = recomposer.takeAwaiter()
                if (recomposer.state.value <= LoopState.ShuttingDown) {
                    throw ExceptionFactory.create("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause)
                }
            }
            toResume?.let { (it as ResumableTask).resumeWith(kotlin.Result.success(Unit)) }
            Unit
        }
        20 -> {
            val entry = payload as SavedEntry
            val saver = entry.saver
            // A null value throws before saver is called.
            val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(entry, value)
        }
        21 -> {
            val receiver = payload as StateRegistryOwner
            val bundle = ComposeRemember.newBundle(*emptyArray<BundleEntry>())
            receiver.registry.saveInto(bundle)
            // Returns null instead of an empty bundle when the registry saved nothing.
            bundle.takeIf { !it.isEmpty }
        }
        22 -> {
            ComposeRemember.resolve(payload as OwnerRef)
        }
        23 -> {
            val host: LifecycleSource = payload as RestorableHost
            host.lifecycle.addObserver(HostObserver(host, 0))
            Unit
        }
        24 -> {
            val nodeRef = payload as OverscrollNode
            val config = NodeTree.readLocal(nodeRef, OverscrollLocals.factoryKey) as OverscrollConfig?
            nodeRef.config = config
            // A null config clears effect as well as config.
            nodeRef.effect = config?.let { EdgeEffectOverscroll(it.context, it.factory, it.tint, it.settings) }
            Unit
        }
        25 -> ((payload as ReadableValue<*>).value as PackedValue).packed.let { PackedValue(it) }
        26 -> payload
        27 -> {
            val holder = payload as PositionHolder
            // Applies transform only when the packed position is neither the fixed constant nor
            // flagged by PackedPosition.isInvalid, and otherwise returns null.
            if ((holder.position.value as PackedPosition).packed != 9205357640488583168L &&
                !PackedPosition.isInvalid((holder.position.value as PackedPosition).packed)) {
                holder.transform.apply((holder.position.value as PackedPosition).packed)
            } else {
                null
            }
        }
        28 -> drainCallbacks()
        else -> {
            val node = payload as ResettableNode
            // Clears target, then updates and commits through the owner before invalidating the
            // node.
            node.target = null
            NodeTree.ownerOf(node).update()
            NodeTree.ownerOf(node).commit()
            ColorFactory.invalidate(node)
            true
        }
    }

    /**
     * Repeatedly drains owner.pending under owner.lock. Each entry's callback is invoked once for
     * every occupied element in its changed set, and then that set is cleared. A reentrant call
     * from inside a callback finds draining set and skips the work.
     */
    private fun drainCallbacks(): kotlin.Unit {
        val owner = payload as ObserverRegistry
        var morePending = true
        while (morePending) {
            synchronized(owner.lock) {
                if (!owner.draining) {
                    owner.draining = true
                    try {
                        val pending = owner.pending
                        val snapshot = pending.items
                        val count = pending.size
                        for (i in 0 until count) {
                            val entry = snapshot[i] as ObserverEntry
                            val changed = entry.changed
                            val elements = changed.elements
                            val groups = changed.metadata
                            val last = groups.size - 2
                            if (last >= 0) {
                                var gi = 0
                                while (true) {
                                    var bits = groups[gi]
                                    // Skip metadata groups in which no byte marks an occupied slot.
                                    if ((bits and ((bits.inv() shl 7) and -0x7f7f7f7f7f7f7f80L)) != -0x7f7f7f7f7f7f7f80L) {
                                        // Element index is gi * 8 + sub, and the final group scans
                                        // 7 bytes because (0).inv() ushr 31 is 1.
                                        val occupancy = 8 - ((gi - last).inv() ushr 31)
                                        for (sub in 0 until occupancy) {
                                            if ((bits and 0xFFL) < 128L) {
                                                entry.callback.invoke(elements[(gi shl 3) + sub])
                                            }
                                            bits = bits shr 8
                                        }
                                        if (occupancy != 8) break
                                    }
                                    if (gi == last) break
                                    gi++
                                }
                            }
                            // Clearing after the scan means each changed element is reported once
                            // per drain.
                            changed.clear()
                        }
                    } finally {
                        // Reset in finally so a throwing callback does not leave draining stuck
                        // true.
                        owner.draining = false
                    }
                }
            }
            // hasPending is read outside the lock, so work queued during a drain triggers another
            // pass.
            morePending = owner.hasPending()
        }
    }
}
