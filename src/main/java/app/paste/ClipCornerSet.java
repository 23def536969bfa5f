/*
 * Collects up to nine EdgeSet values in slots chosen by single-bit flags and later pushes them
 * into subclass hooks. Callers fill slots through setForTypes. applyStored then merges the first
 * two slots into setPrimary, using values from the source Dc0 where a slot is empty. It also
 * forwards the slots for bits 16, 32 and 64 to their optional hooks.
 */
package app.paste;

public abstract class ClipCornerSet {
    public EdgeSet[] values;
    public final Dc0 source;

    public ClipCornerSet() {
        this(new Dc0((Dc0) null));
    }

    // Applies the stored values; the first two slots fall back to the source's values.
    public final void applyStored() {
        EdgeSet[] stored = this.values;
        if (stored != null) {
            EdgeSet first = stored[0];
            EdgeSet second = stored[1];
            Dc0 dc0 = this.source;
            EdgeSet secondValue = second == null ? dc0.a.g(2) : second;
            setPrimary(EdgeSet.combine(first == null ? dc0.a.g(1) : first, secondValue));
            EdgeSet flag16 = this.values[IntentExtras.indexOf(16)];
            if (flag16 != null) {
                setFlag16(flag16);
            }
            EdgeSet flag32 = this.values[IntentExtras.indexOf(32)];
            if (flag32 != null) {
                setFlag32(flag32);
            }
            EdgeSet flag64 = this.values[IntentExtras.indexOf(64)];
            if (flag64 != null) {
                setFlag64(flag64);
            }
        }
    }

    public void setForTypes(int i, EdgeSet edgeSet) {
        if (this.values == null) {
            this.values = new EdgeSet[9];
        }
        // Walks the nine bits 1 through 256, so i = 48 writes the same edgeSet into the slots for
        // 16 and 32, and bits above 256 are ignored.
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((i & bit) != 0) {
                this.values[IntentExtras.indexOf(bit)] = edgeSet;
            }
        }
    }

    public void setFlag32(EdgeSet edgeSet) {
    }

    public void setFlag16(EdgeSet edgeSet) {
    }

    public void setFlag64(EdgeSet edgeSet) {
    }

    public ClipCornerSet(Dc0 dc0) {
        this.source = dc0;
    }

    public abstract Dc0 build();

    public abstract void setSecondary(EdgeSet edgeSet);

    public abstract void setPrimary(EdgeSet edgeSet);
}
