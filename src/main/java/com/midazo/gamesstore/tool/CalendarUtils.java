package com.midazo.gamesstore.tool;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts a reminder for an event into the phone's calendar (the caller holds the calendar
 * permissions).
 */
public class CalendarUtils {
    private static volatile CalendarUtils instance;

    public interface onCalendarRemindListener {
        enum Status {
            /** No calendar on the phone to write to. */
            CALENDAR_ERROR,
            /** The event could not be added. */
            EVENT_ERROR,
            /** The event was added, its reminder not. */
            REMIND_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }

    private CalendarUtils() {
    }

    public static CalendarUtils getInstance() {
        if (instance == null) {
            synchronized (CalendarUtils.class) {
                if (instance == null) {
                    instance = new CalendarUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the event from startMillis to endMillis with a reminder remindMinutes before it starts.
     */
    public void addCalendarEventRemind(Context context, String title, String description, long startMillis,
                                       long endMillis, int remindMinutes, onCalendarRemindListener listener) {
        ContentResolver resolver = context.getContentResolver();
        try {
            long calendarId = firstCalendarId(resolver);
            if (calendarId < 0) {
                fail(listener, onCalendarRemindListener.Status.CALENDAR_ERROR);
                return;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                fail(listener, onCalendarRemindListener.Status.EVENT_ERROR);
                return;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                fail(listener, onCalendarRemindListener.Status.REMIND_ERROR);
                return;
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            fail(listener, onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }

    private static long firstCalendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    private static void fail(onCalendarRemindListener listener, onCalendarRemindListener.Status status) {
        if (listener != null) {
            listener.onFailed(status);
        }
    }
}
