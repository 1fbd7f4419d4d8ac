/*
 * Schedules and cancels exact wake-up alarms for WorkManager work ids, keeping one alarm id per
 * work id in the database. scheduleAlarm looks up the stored SystemIdInfo. If one is found, it
 * cancels the alarm and sets it again under that id. Otherwise it allocates a new id inside a
 * database transaction, stores it, and then sets the alarm. Both cancel and set build the same
 * intent for the work id and use the alarm id as the PendingIntent request code, which is what
 * lets cancelAlarm find the pending intent that setExactAlarm created.
 */
package work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import ids.IdGenerator;

import java.util.Objects;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import utils.NextIdTask;

import workmodel.SystemIdInfo;
import workmodel.SystemIdInfoDao;
import workmodel.WorkId;

public final class AlarmScheduler {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Logger.createTag("Alarms");
    }

    /**
     * Sets an exact alarm for the work, reusing its stored alarm id or allocating a new one.
     */
    public static void scheduleAlarm(Context context, WorkDatabase database, final WorkId id,
            long alarmTime) {
        SystemIdInfoDao workSpecIdAlarmIdDao = database.v();
        SystemIdInfo systemIdInfo = workSpecIdAlarmIdDao.getSystemIdInfo(id);
        if (systemIdInfo != null) {
            // Cancelling first clears the old alarm before the same id is reused with the new
            // time.
            cancelAlarm(context, id, systemIdInfo.systemId);
            setExactAlarm(context, id, systemIdInfo.systemId, alarmTime);
        } else {
            IdGenerator idGenerator = new IdGenerator(database);
            Object nextId = ((WorkDatabase) idGenerator.database).runInTransaction(new NextIdTask(idGenerator, 0));
            Intrinsics.checkNotNullExpressionValue(nextId, "workDatabase.runInTransa\u2026ANAGER_ID_KEY)\n        })");
            int alarmId = ((Number) nextId).intValue();
            // The mapping is stored before the alarm is set, so a later call for this id and
            // generation takes the reuse branch.
            workSpecIdAlarmIdDao.insertSystemIdInfo(new SystemIdInfo(id.workSpecId, id.generation, alarmId));
            setExactAlarm(context, id, alarmId, alarmTime);
        }
    }

    /**
     * Cancel alarm.
     */
    public static void cancelAlarm(Context context, final WorkId id, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = androidx.work.impl.background.systemalarm.a_2.b(context, id);

        // FLAG_NO_CREATE makes getService return null when no matching pending intent exists, so
        // nothing is cancelled for an alarm that was never set.
        PendingIntent pendingIntent = PendingIntent
                .getService(context, alarmId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            Logger logger = Logger.get();
            id.toString();
            Objects.requireNonNull(logger);
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setExactAlarm(Context context, final WorkId id, int alarmId,
            long alarmTime) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = androidx.work.impl.background.systemalarm.a_2.b(context, id);
        // FLAG_UPDATE_CURRENT reuses an existing matching pending intent and replaces its extras;
        // FLAG_IMMUTABLE keeps other parties from altering the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent
                .getService(context, alarmId, intent, flags);
        if (alarmManager != null) {
            // RTC_WAKEUP treats alarmTime as wall-clock epoch milliseconds and wakes the device
            // when the alarm fires.
            AlarmApi.setExact(alarmManager, AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }
    }

    public static final class AlarmApi {
        public static void setExact(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent pendingIntent) {
            alarmManager.setExact(type, triggerAtMillis, pendingIntent);
        }
    }
}
