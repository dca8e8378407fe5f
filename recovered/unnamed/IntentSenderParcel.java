/*
 * Carries an IntentSender, an optional fill-in Intent and a pair of flag ints through a Parcel.
 * The reading constructor and writeToParcel must keep the same order: sender, intent, values,
 * mask. CREATOR is a ParcelableCreator built with selector 1.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentSenderParcel implements Parcelable {
    public static final Parcelable.Creator<IntentSenderParcel> CREATOR = new ParcelableCreator((byte) 1);
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender sender;

    public IntentSenderParcel(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A parcel with a null sender fails here with NullPointerException; the fill-in intent
        // read next may be null.
        IntentSender intentSender = (IntentSender) Objects.requireNonNull(parcelable);
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // Values are read before mask, matching writeToParcel, even though the fields are declared
        // with mask first.
        int values = parcel.readInt();
        int mask = parcel.readInt();
        this.sender = intentSender;
        this.fillInIntent = intent;
        this.flagsValues = values;
        this.flagsMask = mask;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.sender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }
}
