/*
 * Parcelable wrapper around one Bundle, read with readBundle and written back with writeBundle so
 * the parcel order matches.
 */
package app.paste;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
   public final Bundle extras;
   public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);

   public SavedState(Parcel parcel, ClassLoader classLoader) {
      this.extras = parcel.readBundle();
      // The class loader is set only when both it and the read bundle are non-null, so classes
      // inside the bundle can be loaded later.
      if (classLoader != null && this.extras != null) {
         this.extras.setClassLoader(classLoader);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeBundle(this.extras);
   }
}
