package com.dalnera.roomdb;

import androidx.room.RoomDatabase;

/** The base of the app's Room databases. */
public abstract class IgRoomDatabase extends RoomDatabase {
}
