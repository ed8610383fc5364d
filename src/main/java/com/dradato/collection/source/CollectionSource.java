/*
 * Reads the asset folder/name.json whole into memory and parses it as a JSON array of collection
 * entries. getEntries reopens and rereads the file on each call.
 */
package com.dradato.collection.source;

import android.content.Context;

import com.dradato.core.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Collections described in the asset folder/name.json: a JSON array of collection objects.
 */
public class CollectionSource {

    protected Context context;

    protected String name;

    protected String folder;

    public CollectionSource(Context context, String name, String folder) {
        this.context = context;
        this.name = name;
        this.folder = folder;
    }

    public JSONArray getEntries() throws IOException, JSONException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Folder "a" and name "b" open the asset "a/b.json". Try-with-resources closes the stream
        // even when the copy fails.
        try (InputStream input = context.getAssets().open(folder + "/" + name + ".json")) {
            Utils.copyStream(input, output);
        }
        return new JSONArray(output.toString("UTF-8"));
    }
}
