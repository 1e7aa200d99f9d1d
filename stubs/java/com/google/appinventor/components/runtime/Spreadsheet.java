package com.google.appinventor.components.runtime;

import gnu.lists.LList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for App Inventor's Airtable-backed Spreadsheet component: reads a column of a table.
 * Its address is the system property airtable.url, Airtable's own by default.
 */
public class Spreadsheet extends AndroidNonvisibleComponent {
    private String apiKey = "";
    private String baseId = "";
    private String tableName = "";

    public Spreadsheet(ComponentContainer container) {
        super(container.$form());
    }

    public void ApiKey(String key) {
        apiKey = key;
    }

    public void BaseId(String id) {
        baseId = id;
    }

    public void TableName(String name) {
        tableName = name;
    }

    /**
     * Reads the table's records off the main thread, then raises GotColumn on it with the column's
     * value of each record that has one; on a failure, its code and empty lists.
     */
    public void GetColumn(String column) {
        new Thread(() -> readColumn(column)).start();
    }

    private void readColumn(String column) {
        int responseCode = -1;
        List<Object> values = new ArrayList<>();
        List<Object> rowIds = new ArrayList<>();
        List<Object> createdTimes = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("airtable.url", "https://api.airtable.com")
                    + "/v0/" + baseId + "/" + tableName).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + apiKey);
            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                JSONArray records = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    JSONObject fields = record.getJSONObject("fields");
                    // Airtable leaves a record's empty fields out of it.
                    if (fields.has(column)) {
                        values.add(fields.getString(column));
                        rowIds.add(record.getString("id"));
                        createdTimes.add(record.getString("createdTime"));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            values.clear();
            rowIds.clear();
            createdTimes.clear();
        }
        int code = responseCode;
        form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotColumn", code,
                LList.makeList(values.toArray(), 0), LList.makeList(rowIds.toArray(), 0), LList.makeList(createdTimes.toArray(), 0)));
    }
}
