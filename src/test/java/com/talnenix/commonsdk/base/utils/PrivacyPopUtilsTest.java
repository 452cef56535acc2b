package com.talnenix.commonsdk.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnenix.commonsdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPopUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private TextView dialogView(int id) {
        return activity.findViewById(id);
    }

    private ClickableSpan[] links() {
        Spanned text = (Spanned) dialogView(R.id.tv_privacy_tips).getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    @Test
    public void firstCallCoversContentWithTwoLinksAndAgreedStaysHidden() {
        PrivacyPopUtils.showPrivacyPop(activity, "on");
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getChildAt(0).getLayoutParams().height);
        assertEquals(2, links().length);
        dialogView(R.id.tv_agree).performClick();
        assertEquals(0, content.getChildCount());
        PrivacyPopUtils.showPrivacyPop(activity, "on");
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void rejectWhenOnKeepsDialogAndWarns() {
        PrivacyPopUtils.showPrivacyPop(activity, "on");
        dialogView(R.id.tv_reject).performClick();
        assertNotNull(dialogView(R.id.tv_reject));
        assertEquals(activity.getString(R.string.privacy_tips_need_agree), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectClosesWhenNotOnAndReturnsOnlyWhenOn() {
        PrivacyPopUtils.showPrivacyPop(activity, "off");
        dialogView(R.id.tv_reject).performClick();
        assertNull(dialogView(R.id.tv_reject));
        PrivacyPopUtils.showPrivacyPop(activity, null);
        assertNull(dialogView(R.id.tv_reject));
        PrivacyPopUtils.showPrivacyPop(activity, "on");
        assertNotNull(dialogView(R.id.tv_reject));
    }

    @Test
    public void linksOpenBundledUrlsOrTheConfiguredOne() throws Exception {
        PrivacyPopUtils.showPrivacyPop(activity, "on");
        ClickableSpan[] links = links();
        TextView tips = dialogView(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        ClickableSpan policy = text.getSpanStart(links[0]) > text.getSpanStart(links[1]) ? links[0] : links[1];
        ClickableSpan user = policy == links[0] ? links[1] : links[0];

        policy.onClick(tips);
        assertBrowserOpened(activity.getString(R.string.privacy_tips_url));
        user.onClick(tips);
        assertBrowserOpened(activity.getString(R.string.useragreement_tips_url));

        Field field = TalnenixPropertiesUtils.class.getDeclaredField("mProperties");
        field.setAccessible(true);
        Properties properties = (Properties) field.get(TalnenixPropertiesUtils.getInstance());
        properties.setProperty("url_privacy_policy", "https://localhost/policy");
        try {
            policy.onClick(tips);
            assertBrowserOpened("https://localhost/policy");
        } finally {
            properties.setProperty("url_privacy_policy", "");
        }
    }

    private void assertBrowserOpened(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
