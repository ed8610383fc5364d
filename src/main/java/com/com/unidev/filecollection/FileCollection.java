/*
 * Holds one collection's location, optional title and a map of its other entries, and lets it
 * travel inside an Intent or Bundle as a Parcelable. writeToParcel writes location, title and then
 * the map. CREATOR reads them back in that same order, so the two must change together. Every
 * value in the map must be of a type that Parcel.writeMap can write.
 */
package com.com.unidev.filecollection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * One collection of files: where its files lie, its title (may be null) and its other entries,
 * such as "thumb", "thumbs" and "imgs".
 */
public class FileCollection implements Parcelable {

    public static final Creator<FileCollection> CREATOR = new Creator<FileCollection>() {
        @Override
        public FileCollection createFromParcel(Parcel in) {
            Map<String, Object> data = new HashMap<>();
            String location = in.readString();
            String title = in.readString();
            // readMap fills a fresh map and is given the app's class loader, so that Parcelable
            // values of app classes can be rebuilt.
            in.readMap(data, FileCollection.class.getClassLoader());
            return new FileCollection(location, title, data);
        }

        @Override
        public FileCollection[] newArray(int size) {
            return new FileCollection[size];
        }
    };

    private final String location;

    private final String title;

    private final Map<String, Object> data;

    public FileCollection(String location, String title, Map<String, Object> data) {
        this.location = location;
        this.title = title;
        this.data = data;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location);
        dest.writeString(title);
        dest.writeMap(data);
    }
}
