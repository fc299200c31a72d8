// Stand-in for Token (Omise, co.omise.android.models), not the library: only the members this app calls.
package co.omise.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Token implements Parcelable {
    public String id;

    public Token(String id) { this.id = id; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(id); }

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) { return new Token(in.readString()); }

        @Override
        public Token[] newArray(int size) { return new Token[size]; }
    };
}
