/*
 * Component contract for drawing timed animation frames, with pause, resume and reset.
 */
package app.paste;

public interface AnimationDriver extends DriverComponent {
    void drawFrame(EntrySnapshot entrySnapshot, FramePhase target, long time);
    long getFrameTime();
    boolean isActive();
    void pause();
    void resume();
    void reset();
}
