/*
 * Tests the app list screen that picks which packages' notifications flash. Setup installs two
 * packages in the shadow package manager. Helpers mark the accessibility service enabled through
 * secure settings, force the recycler to lay out so its rows exist, and find a row by the package
 * name in its description text. The tests cover each row's ON/OFF marker taken from the stored
 * package table, the per-row dialog whose switch inserts or deletes that package, the prompt
 * toward accessibility settings, and the plain ImageAdapter.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationListTest {

    Context app;

    @Before
    public void installTwoApps() {
        app = RuntimeEnvironment.getApplication();
        install("org.example.chat", "Chat");
        install("org.example.mail", "Mail");
    }

    void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A non-localized label lets the package manager return "Chat" without any resources, and
        // the blue drawable gives each app an icon.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    }

    void serviceEnabled() {
        // Writes the two secure settings the system keeps for enabled accessibility services, with
        // the service named as "package/class".
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AcceAppsNotficationServices.class.getName());
    }

    View row(AppnoficationLIst list, String packageName) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // A RecyclerView makes no child rows until it is measured and laid out, and 4000 px of
        // height is enough for the few rows here.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (packageName.equals(((TextView) row.findViewById(R.id.discriptionapp)).getText().toString())) {
                return row;
            }
        }
        // Null when no laid-out row carries that package name.
        return null;
    }

    static String onOff(View row) {
        return ((TextView) row.findViewById(R.id.aaa)).getText().toString();
    }

    @Test
    public void listsInstalledAppsWithStoredOnesOn() {
        serviceEnabled();
        new DtabaeHelper(app).insertpackgename("org.example.mail");
        AppnoficationLIst list = Robolectric.setupActivity(AppnoficationLIst.class);
        View chat = row(list, "org.example.chat");
        assertEquals("Chat", ((TextView) chat.findViewById(R.id.headingapp)).getText().toString());
        assertNotNull(((ImageView) chat.findViewById(R.id.iconapp)).getDrawable());
        assertEquals("OFF", onOff(chat));
        assertEquals("ON", onOff(row(list, "org.example.mail")));
        // The app's own package is installed too, so it also gets a row.
        assertNotNull(row(list, app.getPackageName()));
    }

    static Dialog openDialog(View row) {
        row.findViewById(R.id.topapp).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static Switch dialogSwitch(Dialog dialog) {
        return dialog.findViewById(R.id.switchdialogapp);
    }

    @Test
    public void rowDialogSwitchStoresAndDeletes() {
        serviceEnabled();
        new DtabaeHelper(app).insertpackgename("org.example.mail");
        AppnoficationLIst list = Robolectric.setupActivity(AppnoficationLIst.class);
        View mail = row(list, "org.example.mail");
        Dialog dialog = openDialog(mail);
        assertTrue(dialog.isShowing());
        assertEquals("Mail", ((TextView) dialog.findViewById(R.id.appname)).getText().toString());
        assertTrue(dialogSwitch(dialog).isChecked());
        dialogSwitch(dialog).setChecked(false);
        // Unchecking deletes the stored row at once and updates both the dialog's text and the
        // row's marker without a rebind.
        assertEquals(0, new DtabaeHelper(app).checknotification().getCount());
        assertEquals("OFF", ((TextView) dialog.findViewById(R.id.textdialogapp)).getText().toString());
        assertEquals("OFF", onOff(mail));
        dialog.dismiss();

        View chat = row(list, "org.example.chat");
        dialog = openDialog(chat);
        dialogSwitch(dialog).setChecked(true);
        // Checking inserts "org.example.chat", the sole row after the earlier delete.
        assertEquals("org.example.chat", MainActivityTest.stored(new DtabaeHelper(app).checknotification()));
        assertEquals("ON", ((TextView) dialog.findViewById(R.id.textdialogapp)).getText().toString());
        assertEquals("ON", onOff(chat));
        dialog.dismiss();

        ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().notifyDataSetChanged();
        // After the forced rebind, the markers must come from the stored rows and not from state
        // the dialog left in a view.
        assertEquals("a rebound row follows the store", "OFF", onOff(row(list, "org.example.mail")));
        assertEquals("ON", onOff(row(list, "org.example.chat")));
        // Reopened dialogs also start their switches from the stored table.
        assertFalse(dialogSwitch(openDialog(row(list, "org.example.mail"))).isChecked());
        assertTrue(dialogSwitch(openDialog(row(list, "org.example.chat"))).isChecked());
    }

    @Test
    public void promptsForTheAccessibilityServiceOnlyWhenItIsOff() {
        AppnoficationLIst list = Robolectric.setupActivity(AppnoficationLIst.class);
        // Without the service enabled, opening the screen shows a prompt whose positive button
        // starts the accessibility settings screen.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Torch.advance(0);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());

        // Clears recorded dialogs, so the null check below sees only what the second opening
        // shows.
        ShadowDialog.reset();
        serviceEnabled();
        Robolectric.setupActivity(AppnoficationLIst.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void imageAdapterBindsLabelIconAndPackage() {
        // An empty Packagnamelists list hides the marker view entirely, whereas the list screen's
        // rows show ON or OFF.
        ImageAdapter adapter = new ImageAdapter(app, Arrays.asList("org.example.chat", "org.example.mail"),
                Collections.<Packagnamelists>emptyList());
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, new FrameLayout(app));
        assertEquals("Mail", ((TextView) row.findViewById(R.id.headingapp)).getText().toString());
        assertEquals("org.example.mail", ((TextView) row.findViewById(R.id.discriptionapp)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.iconapp)).getDrawable());
        assertEquals(View.GONE, row.findViewById(R.id.aaa).getVisibility());
    }
}
