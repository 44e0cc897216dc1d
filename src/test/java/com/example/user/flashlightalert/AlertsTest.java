/*
 * Checks the call, SMS and notification flash alerts from delivery to torch. Each test starts from
 * settings stored the way the screens store them and delivers the event the way the system would.
 * It then checks the torch pattern, or that the camera field stays null. Receivers are found
 * through the manifest and the accessibility service is created directly, and each hands back a
 * supplier so the camera is read after the pattern has run. Clock changes alter the JVM default
 * time zone, which the After method puts back.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Supplier;

/** The alerts, from the broadcast or event as the system delivers it, on stored settings. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    Context app;
    DtabaeHelper db;
    /**
     * Saved before any test moves the default zone, so restoreTimeZone can put it back for later
     * tests in the same JVM.
     */
    TimeZone zone = TimeZone.getDefault();

    @Before
    public void settingsAsTheScreensStoreThem() {
        app = RuntimeEnvironment.getApplication();
        db = new DtabaeHelper(app);
        // Threshold 10 with the battery at 50 and a normal ringer, so each alert flashes until a
        // test changes one of these.
        db.insertbattery("10");
        db.insertflash("on");
        db.insertdisturbmode("off");
        db.insertsilent("off");
        db.insertvolume("on");
        db.insertvibrate("off");
        db.insertcall("on");
        // Call pattern is 2 s on, 1 s off and 3 flashes; the message pattern further down is 3 s
        // on, 2 s off and 2 flashes.
        db.insertcallon("2");
        db.insertcalloff("1");
        db.insertcallflash("3");
        db.insertmessage("on");
        db.insertcallonm("3");
        db.insertcalloffm("2");
        db.insertcallflashm("2");
        db.insertpackgename("org.example.chat");
        battery(50);
        ringer(AudioManager.RINGER_MODE_NORMAL);
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    void battery(int level) {
        // Sticky, so a later read of the battery state returns this level even though no receiver
        // is registered for it now.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
    }

    void ringer(int mode) {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(mode);
    }

    /** Delivers the broadcast to the receivers that the manifest registers, and returns the one. */
    BroadcastReceiver deliver(Intent intent) {
        app.sendBroadcast(intent);
        Torch.advance(0);
        List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent);
        // Exactly one manifest receiver must match the action, because the test needs that
        // instance to read its camera field.
        assertEquals(1, receivers.size());
        return receivers.get(0);
    }

    /** An incoming call; returns the torch camera of the receiver that took it. */
    Supplier<Camera> call() {
        IncommingCallsReceiver receiver = (IncommingCallsReceiver) deliver(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        // Read lazily, so the camera is checked after the pattern has been driven and not at the
        // moment of delivery.
        return () -> receiver.camera;
    }

    Supplier<Camera> sms() {
        IncommingMessageReceiver receiver = (IncommingMessageReceiver) deliver(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        return () -> receiver.camera;
    }

    Supplier<Camera> notification(String packageName) {
        AcceAppsNotficationServices service = Robolectric.setupService(AcceAppsNotficationServices.class);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
        Torch.advance(0);
        return () -> service.camera;
    }

    static void assertNoTorch(Supplier<Camera> camera) {
        // Runs well past the longest pattern these tests use, 3 × (2000 + 1000) = 9000 ms, before
        // checking the camera field is still null.
        Torch.advance(20000);
        assertNull(camera.get());
    }

    /** Makes the local clock read the given time of today's (UTC) date. */
    static void localTime(int hour, int minute) {
        Calendar wanted = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        wanted.set(Calendar.HOUR_OF_DAY, hour);
        wanted.set(Calendar.MINUTE, minute);
        wanted.set(Calendar.SECOND, 20);
        // The offset is the gap between that UTC instant and now, so the shifted local clock reads
        // the wanted time. For example, 08:00:00 UTC now and a wanted 12:00:20 give an offset of
        // about 14,420,000 ms. Second 20 leaves slack so the test's own run time does not cross
        // into the next minute.
        TimeZone.setDefault(new SimpleTimeZone((int) (wanted.getTimeInMillis() - System.currentTimeMillis()), "Alerts"));
    }

    /** Stores 09:00 to 17:00 of today through the ManageALerts dialogs. */
    void doNotDisturbNineToFive() {
        // Noon comes first, so the date read below is today's local date under the shifted clock.
        localTime(12, 0);
        Calendar today = Calendar.getInstance();
        ManageALerts alerts = Screens.open(ManageALerts.class);
        alerts.findViewById(R.id.disturbswitch).performClick();
        // Calendar months count from 0, so the +1 passes the calendar month number.
        int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH) + 1, day = today.get(Calendar.DAY_OF_MONTH);
        ManageALertsTest.pickPeriodEnd(alerts, R.id.startdisturbbutton, year, month, day, 9, 0);
        ManageALertsTest.pickPeriodEnd(alerts, R.id.enddisturbbutton, year, month, day, 17, 0);
        assertEquals("on", MainActivityTest.stored(db.checkdisturbmode()));
    }

    @Test
    public void incomingCallFlashesTheStoredPattern() {
        Torch.assertPattern(call(), 3, 2000, 1000);
    }

    @Test
    public void incomingSmsFlashesTheMessagePattern() {
        Torch.assertPattern(sms(), 2, 3000, 2000);
    }

    @Test
    public void notificationFromAStoredAppFlashesTwice() {
        Torch.assertPattern(notification("org.example.chat"), 2, 1500, 1000);
        assertNoTorch(notification("org.example.other"));
    }

    @Test
    public void noCallFlashAtTheThresholdWithCallsOffOrTheModeSwitchOff() {
        // A level equal to the threshold gives no flash, while 11 does, so the level must exceed
        // the stored value. A silent ringer blocks calls until the silent-mode switch is stored
        // "on".
        battery(10);
        assertNoTorch(call());
        battery(11);
        db.updatecall("1", "off");
        assertNoTorch(call());
        db.updatecall("1", "on");
        ringer(AudioManager.RINGER_MODE_SILENT);
        assertNoTorch(call());
        db.updatsilent("1", "on");
        Torch.assertPattern(call(), 3, 2000, 1000);
    }

    @Test
    public void noSmsFlashAtTheThresholdWithMessagesOffOrTheModeSwitchOff() {
        battery(10);
        assertNoTorch(sms());
        battery(11);
        db.updatemesage("1", "off");
        assertNoTorch(sms());
        db.updatemesage("1", "on");
        // The same rules hold for SMS, with the vibrate ringer paired with the vibrate switch.
        ringer(AudioManager.RINGER_MODE_VIBRATE);
        assertNoTorch(sms());
        db.updatevibrate("1", "on");
        Torch.assertPattern(sms(), 2, 3000, 2000);
    }

    @Test
    public void noNotificationFlashAtTheThresholdOrWithTheModeSwitchOff() {
        battery(10);
        assertNoTorch(notification("org.example.chat"));
        battery(11);
        // Even with a normal ringer, the volume switch "off" stops notification flashes.
        db.updatevolume("1", "off");
        assertNoTorch(notification("org.example.chat"));
    }

    @Test
    public void doNotDisturbHoldsCallsInsideThePeriod() {
        doNotDisturbNineToFive();
        // At 10:00, inside 09:00–17:00, the call is held; at 18:00 it flashes.
        localTime(10, 0);
        assertNoTorch(call());
        localTime(18, 0);
        Torch.assertPattern(call(), 3, 2000, 1000);
    }

    @Test
    public void doNotDisturbHoldsSmsInsideThePeriod() {
        doNotDisturbNineToFive();
        localTime(10, 0);
        assertNoTorch(sms());
        // 08:30 and 17:01 lie just outside the period on either side.
        localTime(8, 30);
        Torch.assertPattern(sms(), 2, 3000, 2000);
        localTime(17, 1);
        Torch.assertPattern(sms(), 2, 3000, 2000);
    }

    @Test
    public void doNotDisturbHoldsNotificationsInsideThePeriod() {
        doNotDisturbNineToFive();
        // 16:59 still counts as inside the period and 08:59 as outside, pinning both ends to the
        // minute.
        localTime(16, 59);
        assertNoTorch(notification("org.example.chat"));
        localTime(8, 59);
        Torch.assertPattern(notification("org.example.chat"), 2, 1500, 1000);
    }

    @Test
    public void settingsWithNoStoredRowReadAsTheScreensDefaults() {
        // Deletes the threshold and the call and message pattern tables, while the on/off switches
        // stay stored.
        for (String table : new String[]{DtabaeHelper.battery, DtabaeHelper.callonlong, DtabaeHelper.callofflong,
                DtabaeHelper.callflash, DtabaeHelper.callonlongm, DtabaeHelper.callofflongm, DtabaeHelper.callflashm}) {
            db.getWritableDatabase().delete(table, null, null);
        }
        battery(10);
        assertNoTorch(call());
        battery(11);
        // With no rows, the threshold acts as 10 and both patterns as two pulses of 2000 ms on and
        // 2000 ms off, the same values the settings screens seed.
        Torch.assertPattern(call(), 2, 2000, 2000);
        Torch.assertPattern(sms(), 2, 2000, 2000);
        // The notification pattern stays two pulses of 1500 ms on and 1000 ms off without these
        // tables.
        Torch.assertPattern(notification("org.example.chat"), 2, 1500, 1000);
    }

    @Test
    public void aZeroGapStillReleasesEveryPulse() {
        db.updatecalloff("1", "0");
        // A stored gap of 0 still yields the full pulse count, with no dark time between pulses.
        Torch.assertPattern(call(), 3, 2000, 0);
        db.updatecalloffm("1", "0");
        Torch.assertPattern(sms(), 2, 3000, 0);
    }

    @Test
    public void doNotDisturbPeriodAcrossMonthsHoldsEveryAlert() {
        localTime(12, 0);
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -1);
        // The period runs from yesterday 09:00 to 17:00 on the first of next month. On day 31,
        // adding a month clamps to the next month's last day, and setting day 1 then gives its
        // first day.
        end.add(Calendar.MONTH, 1);
        end.set(Calendar.DAY_OF_MONTH, 1);
        ManageALerts alerts = Screens.open(ManageALerts.class);
        alerts.findViewById(R.id.disturbswitch).performClick();
        ManageALertsTest.pickPeriodEnd(alerts, R.id.startdisturbbutton, start.get(Calendar.YEAR),
                start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH), 9, 0);
        ManageALertsTest.pickPeriodEnd(alerts, R.id.enddisturbbutton, end.get(Calendar.YEAR),
                end.get(Calendar.MONTH) + 1, 1, 17, 0);
        // Noon today lies inside a period that spans a month change, so every alert kind is held.
        assertNoTorch(call());
        assertNoTorch(sms());
        assertNoTorch(notification("org.example.chat"));
    }

    @Test
    public void theServiceIsRegisteredForTheAccessibilityBinding() {
        // The manifest must declare exactly one accessibility service in this package, guarded by
        // the bind permission so only the system can bind it.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("android.accessibilityservice.AccessibilityService").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(AcceAppsNotficationServices.class.getName(), services.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, services.get(0).serviceInfo.permission);
    }
}
