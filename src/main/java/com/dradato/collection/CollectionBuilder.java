/*
 * Turns the JSON entries of a CollectionSource into FileCollections, so setSource must be called
 * before build. For each entry, the location comes from "location" and the title from "title", or
 * null when there is none. Every key, those two included, is also copied into the data map. A read
 * or parse failure is printed and ends the loop, so build returns the collections made before it,
 * or an empty list.
 */
package com.dradato.collection;

import com.com.unidev.filecollection.FileCollection;
import com.dradato.collection.source.CollectionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Makes FileCollections from the entries of its source. Every key of an entry goes into the
 * collection's data, JSON arrays as lists.
 */
public class CollectionBuilder {

    protected CollectionSource source;

    public void setSource(CollectionSource source) {
        this.source = source;
    }

    public List<FileCollection> build() {
        List<FileCollection> collections = new ArrayList<>();
        try {
            JSONArray entries = source.getEntries();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                Map<String, Object> data = new HashMap<>();
                for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, toValue(entry.get(key)));
                }
                // getString throws when "location" is missing, which ends the whole build at this
                // entry through the catch below.
                collections.add(new FileCollection(entry.getString("location"), entry.optString("title", null), data));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return collections;
    }

    /**
     * Recurses, so nested arrays become nested Lists: [[1,2],3] gives [[1, 2], 3]. JSONObject
     * values are kept as they are.
     */
    private static Object toValue(Object value) throws JSONException {
        if (!(value instanceof JSONArray)) {
            return value;
        }
        JSONArray array = (JSONArray) value;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(toValue(array.get(i)));
        }
        return items;
    }
}
