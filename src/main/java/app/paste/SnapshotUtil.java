/*
 * Static helpers for window-insets entries, for packing four 15-bit values into a long, for
 * keeping one insets holder per View, and for snapshots. The snapshot helpers run code with read
 * observers removed or added and then put back the previous state; enterUnobserved is undone by
 * restoreObserver. Instances pick their behavior from an integer kind and serve as a DNS resolver
 * that lists IPv4 first, a clock and a text check. The WebView constructor also changes cookie
 * settings.
 */
package app.paste;

import android.os.SystemClock;
import android.view.View;
import android.webkit.CookieManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.Dns;

import org.apache.cordova.engine.SystemWebView;

public class SnapshotUtil implements RuntimeStrategy, Dns, SourceProvider {
    public static SnapshotUtil shared;
    public final int kind;

    public static final WindowInsetsEntry insetsEntry(int type, String name) {
        WeakHashMap viewMap = WindowInsetsHolder.viewMap;
        return new WindowInsetsEntry(type, name);
    }

    /** Reads one of the four 15-bit fields stored by {@link #pack}. */
    public static final int unpack(int index, long packed) {
        int value = PackedQuad.value;
        // The multiply binds before the shift, so index 0 to 3 selects bits 0, 15, 30 or 45. For
        // pack(1, 2, 3, 4), unpack(2, …) shifts by 30 and masks down to 3.
        return (int) (packed >> index * 15) & 0x7fff;
    }

    /**
     * The insets always start from InsetsCompat.NONE, whatever the type.
     */
    public static final ValueInsets valueInsets(int type, String name) {
        WeakHashMap viewMap = WindowInsetsHolder.viewMap;
        InsetsCompat none = InsetsCompat.NONE;
        return new ValueInsets(RuntimeHelpers.toInsetsValues(none), name);
    }

    /**
     * Returns the single holder kept for the composition's current View and registers a disposable
     * effect keyed on that holder.
     */
    public static WindowInsetsHolder holderFor(Composer composer) {
        ProvidableLocal localView = AndroidCompositionLocals_androidKt.f;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View view = (View) composerImpl.consume(localView);
        WeakHashMap weakHashMap = WindowInsetsHolder.viewMap;
        WindowInsetsHolder holder;
        // The shared weak map is locked for the get-or-create step, so two callers for the same
        // View get one holder. Entries go away once their View is no longer strongly reachable.
        synchronized (weakHashMap) {
            Object existing = weakHashMap.get(view);
            if (existing == null) {
                existing = new WindowInsetsHolder(view);
                weakHashMap.put(view, existing);
            }
            holder = (WindowInsetsHolder) existing;
        }
        // The non-short-circuit | runs both changedInstance checks every time. The effect lambda
        // is rebuilt when either the holder or the View differs.
        boolean changed = composerImpl.changedInstance(holder) | composerImpl.changedInstance(view);
        Object effect = composerImpl.rememberedValue();
        if (changed || effect == ComposerEmptyHolder.EMPTY) {
            effect = new PairLambda(9, holder, view);
            composerImpl.updateRememberedValue(effect);
        }
        Effects.disposableEffect(holder, (Callback) effect, composerImpl);
        return holder;
    }

    public static Snapshot currentSnapshot() {
        return (Snapshot) Snapshots.threadSnapshot.get();
    }

    /**
     * If the current snapshot is a transparent one owned by this thread, its read observer is
     * cleared in place and the same snapshot is returned. Otherwise a new transparent snapshot
     * with no observer is made current. The caller must keep the previous snapshot and observer
     * and pass them to restoreObserver.
     */
    public static Snapshot enterUnobserved(Snapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) snapshot;
            if (transparent.threadId == RuntimeHelpers.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == RuntimeHelpers.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        snapshot = Snapshots.createTransparentSnapshot(snapshot, null, false);
        snapshot.makeCurrent();
        return snapshot;
    }

    /**
     * A null observer runs the block directly. On this thread's transparent mutable snapshot,
     * merged observers are set and the old ones are put back in a finally block. Otherwise the
     * block runs in a nested snapshot made current; the previous snapshot is restored before the
     * nested one is disposed.
     */
    public static Object runObserved(ClickCallback block, Callback readObserver) {
        if (readObserver == null) {
            return block.invoke();
        }
        Snapshot current = (Snapshot) Snapshots.threadSnapshot.get();
        if (current instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
            if (transparent.threadId == RuntimeHelpers.currentThreadId()) {
                Callback previousRead = transparent.readObserver;
                Callback previousWrite = transparent.writeObserver;
                try {
                    transparent.readObserver = Snapshots.mergedReadObserver(readObserver, previousRead, true);
                    transparent.writeObserver = Snapshots.mergedWriteObserver(null, previousWrite);
                    return block.invoke();
                } finally {
                    transparent.readObserver = previousRead;
                    transparent.writeObserver = previousWrite;
                }
            }
        }
        Snapshot nested;
        // A current snapshot that is not mutable yields a child from takeNestedSnapshot. No
        // snapshot, or a mutable one, gets a new transparent mutable snapshot parented to it.
        if (current != null && !(current instanceof MutableSnapshot)) {
            if (readObserver == null) {
                return block.invoke();
            }
            nested = current.takeNestedSnapshot(readObserver);
        } else {
            nested = new TransparentMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            Snapshot previous = nested.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            nested.dispose();
        }
        return result;
    }

    /** Packs four 15-bit values into one long with the top bit set. */
    public static long pack(int first, int second, int third, int fourth) {
        // Each value is masked to 15 bits, so 32768 wraps to 0 and larger inputs lose their high
        // bits. Bit 63 is always set, which makes every packed result negative as a long.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static ObserverHandle addObserver(ApplyObserver observer) {
        // The global snapshot is advanced before the observer is added. The observers field is
        // then replaced under the lock by a list with the new observer appended.
        Snapshots.advanceGlobalSnapshotWith(Snapshots.emptyLambda);
        synchronized (Snapshots.lock) {
            Snapshots.observers = Lists.plusElement((List) Snapshots.observers, observer);
        }
        return new ObserverHandle(observer, 8);
    }

    public static void restoreObserver(Snapshot previous, Snapshot unobserved, Callback observer) {
        // When previous is the same snapshot that enterUnobserved reused, only its read observer
        // is put back, and a reused snapshot of any other kind throws IllegalStateException.
        // Otherwise previous becomes current again before the temporary snapshot is disposed.
        if (previous == unobserved) {
            if (previous instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) previous).readObserver = observer;
            } else {
                if (!(previous instanceof TransparentSnapshot)) {
                    throw new IllegalStateException("Non-transparent snapshot was reused: " + previous);
                }
                ((TransparentSnapshot) previous).readObserver = observer;
            }
        } else {
            Snapshot.restoreCurrent(previous);
            unobserved.dispose();
        }
    }

    public static void advanceIfModified() {
        int changes;
        // The check for pending modifications runs under the lock. The advance runs after the lock
        // is released, and only if something was modified.
        synchronized (Snapshots.lock) {
            ModifiedSet modified = Snapshots.globalSnapshot.modified;
            changes = 0;
            if (modified != null && modified.isNotEmpty()) {
                changes = 1;
            }
        }
        if (changes != 0) {
            Snapshots.advanceGlobalSnapshot();
        }
    }

    /** Resolves the host and puts the IPv4 addresses before all others. */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        ComposeUtils.checkNotNullParameter(hostname, "hostname");
        // IPv4 addresses move to the front in their original order, with the rest following in
        // theirs, so [v6a, v4b, v6c, v4d] becomes [v4b, v4d, v6a, v6c]. With no IPv4 address, the
        // system list is returned unchanged.
        List addresses = Dns.SYSTEM.lookup(hostname);
        ArrayList arrayList = new ArrayList();
        for (Object obj : addresses) {
            if (obj instanceof Inet4Address) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = addresses.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(((InetAddress) next) instanceof Inet4Address)) {
                    arrayList2.add(next);
                }
            }
            addresses = Lists.concat(arrayList, arrayList2);
        }
        return addresses;
    }

    public boolean contains(CharSequence charSequence) {
        // True only for MarkedText instances; any other sequence, null included, gives false.
        if (charSequence instanceof MarkedText) {
            return true;
        }
        return false;
    }

    public long now() {
        switch (this.kind) {
            // Kind 19 uses the monotonic time since boot, which wall-clock changes do not affect.
            // Every other kind uses wall-clock milliseconds.
            case 19:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "SharingStarted.Eagerly";
            case 5:
                return "SharingStarted.Lazily";
            case 8:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public SnapshotUtil(int i) {
        this.kind = i;
    }

    /**
     * The instance gets kind 14 whatever options are passed.
     */
    public SnapshotUtil(OptionSet options) {
        this.kind = 14;
    }

    public SnapshotUtil(SystemWebView systemWebView) {
        this.kind = 13;
        // Enables cookies for file-scheme URLs process-wide, and third-party cookies for this
        // WebView only.
        CookieManager instance = CookieManager.getInstance();
        CookieManager.setAcceptFileSchemeCookies(true);
        instance.setAcceptThirdPartyCookies(systemWebView, true);
    }
}
