/*
 * Robolectric tests of the task list screen. They seed task records under gorevler, open the
 * screen through its Home card and check the rows, the no-tasks text and the link that a row tap
 * starts.
 */
package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selnelio.freetronspin.R;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

public class GorevYapTest extends EkranTesti {

    @Test
    public void listsTasksAndRowTapOpensItsLink() {
        // The tasks are written before the screen opens, and the test expects them in the list
        // from the start.
        for (int i = 1; i <= 2; i++) {
            HashMap<String, Object> g = new HashMap<>();
            g.put("baslik", "Görev " + i);
            g.put("aciklama", "Açıklama " + i);
            g.put("mail", "gorev" + i + "@example.com");
            g.put("link", "https://example.com/gorev" + i);
            yaz("gorevler/g" + i, g);
        }
        kullanici("ali@example.com", 0, "-");
        GorevYap s = kart(R.id.crdhomegorevyap, GorevYap.class);

        // Two seeded tasks give two rows, so the no-tasks text must be hidden.
        assertEquals(2, s.rcygorev.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, s.txtgorevyok.getVisibility());
        assertEquals("Görev 1", yazi(s.rcygorev, 0, R.id.txtgorevbaslik));
        assertEquals("Açıklama 1", yazi(s.rcygorev, 0, R.id.txtgorevaciklama));
        assertEquals("gorev1@example.com", yazi(s.rcygorev, 0, R.id.txtgorevmail));
        // Tapping row 1, the second task, must start a view intent for that task's own link,
        // gorev2, and not the first one's.
        tikla(s.rcygorev.getChildAt(1));
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/gorev2", i.getDataString());
    }

    @Test
    public void withNoTasksTheNoTasksTextStays() {
        // Here no task or user record is written, yet the adapter exists and reports zero rows.
        GorevYap s = ac(GorevYap.class);
        assertEquals(0, s.rcygorev.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, s.txtgorevyok.getVisibility());
    }

    @Test
    public void opensOnADeviceWithoutRadio() {
        // With Build's radio version set to null, the screen must still open and show the no-tasks
        // text.
        ShadowBuild.setRadioVersion(null);
        assertEquals(View.VISIBLE, ac(GorevYap.class).txtgorevyok.getVisibility());
    }
}
