package app.paste;

import java.util.ArrayList;

public final class ListEntry implements ValidScope {
    public final int id;
    public final ArrayList entries;
    public Float firstValue;
    public Float secondValue;
    public mY firstRange;
    public mY secondRange;

    /**
     * All four optional values start null; the list is kept by reference, so later changes to it
     * decide isValid.
     */
    public ListEntry(int i, ArrayList arrayList) {
        this.id = i;
        this.entries = arrayList;
        this.firstValue = null;
        this.secondValue = null;
        this.firstRange = null;
        this.secondRange = null;
    }

    @Override
    public final boolean isValid() {
        // valid as long as this entry is still registered in the shared list
        return this.entries.contains(this);
    }
}
