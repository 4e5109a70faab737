/*
 * Stand-in for another app's on-device SSO provider (a sign-in service): a ContentProvider that
 * answers "sessions" with one row per account it is given and "extras" with the one row of extras
 * it is given (none when it has none).
 */
package sso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SsoProviderStandIn extends ContentProvider {
    private final List<ContentValues> accounts = new ArrayList<>();
    private ContentValues extras;

    public synchronized SsoProviderStandIn give(List<ContentValues> accounts, ContentValues extras) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
        this.extras = extras;
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<ContentValues> rows = new ArrayList<>();
        if ("sessions".equals(uri.getLastPathSegment())) {
            rows.addAll(accounts);
        } else if ("extras".equals(uri.getLastPathSegment()) && extras != null) {
            rows.add(extras);
        } else if (!"extras".equals(uri.getLastPathSegment())) {
            return null;
        }
        Set<String> columns = new LinkedHashSet<>();
        for (ContentValues row : rows) {
            columns.addAll(row.keySet());
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.size()];
            int i = 0;
            for (String column : columns) {
                values[i++] = row.get(column);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
