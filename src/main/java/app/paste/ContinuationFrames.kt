package app.paste

// The owners of decompiled continuation frames whose suspend functions no file holds: compile-only, never reached
// (a frame is made only by its own suspend function).

/** SuspendStateMachine's owner: a suspend step over a list of nodes (step(arg, frame)). */
abstract class SuspendTask {
  abstract fun step(arg: Any?, frame: SuspendStateMachine): Any?
}

/** The node SuspendStateMachine's loop is at. */
interface TaskNode
