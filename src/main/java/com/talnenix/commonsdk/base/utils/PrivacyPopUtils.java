/*
 * Shows a full-screen privacy consent overlay on top of an activity's content view, and remembers
 * in SpUtils storage whether it has been shown and whether the user agreed. showPrivacyPop decides
 * from those two flags and the privacy switch whether to show it. It then inflates the layout,
 * turns two phrases in the tips text into coloured, clickable links that open a URL in a browser,
 * and wires the reject and agree buttons. Those buttons either keep the overlay or detach it
 * through removeView.
 */
package com.talnenix.commonsdk.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnenix.commonsdk.R;

/**
 * @Description 竖屏隐私弹窗
 */
public class PrivacyPopUtils {
    private static final String TAG = "PrivacyPopUtils";
    /**
     * The privacy argument must equal this lowercase value to count as on; any other value,
     * including null, is treated as off.
     */
    private static final String PRIVACY_ON = "on";
    /**
     * 是否已经弹过了隐私弹窗
     */
    private static final String SP_HAS_SHOW_PRIVATE_POP = "sp_has_show_privacy_pop";
    /**
     * 该用户是否已经同意过隐私政策
     */
    private static final String SP_PRIVACY_AGREE = "sp_privacy_agree";


    /**
     * Must run on the UI thread with a live activity, since it adds a view to the window's content
     * container.
     */
    public static void showPrivacyPop(final Activity activity, final String privacy) {
        boolean hasShowPrivacy = SpUtils.getBooleanValueFromSP(activity.getApplicationContext(), SP_HAS_SHOW_PRIVATE_POP,
                false);
        LogUtils.e(TAG, "showPrivacyPop privacy:" + privacy + " hasShowPrivacy:" + hasShowPrivacy);
        // Trace: first call with privacy "off" shows the overlay. Any later call returns early.
        // With privacy "on", the overlay appears on every call until the agree flag is stored.
        if (hasShowPrivacy) {
            boolean privacyAgree = SpUtils.getBooleanValueFromSP(activity.getApplicationContext(), SP_PRIVACY_AGREE, false);
            if (!privacyAgree && PRIVACY_ON.equals(privacy)) {
                LogUtils.e(TAG, "已经弹过隐私弹窗,但是没有点击过同意，并且隐私协议是开的，需要弹出隐私弹窗 privacyAgree：" + privacyAgree);
            } else {
                LogUtils.e(TAG, "已经弹过隐私弹窗,点击过同意或者隐私协议关闭 不用弹窗 privacyAgree：" + privacyAgree);
                return;
            }

        } else {
            LogUtils.e(TAG, "没弹过 需要弹隐私弹窗");
        }
        // The shown flag is saved before the view is built, so leaving without choosing still
        // counts as shown. A later call with privacy off then returns early.
        SpUtils.setParam(activity.getApplicationContext(), SP_HAS_SHOW_PRIVATE_POP, true);
        ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        final View privacyView = View.inflate(activity, R.layout.privacy_port, null);
        TextView tvPrivacyTips = privacyView.findViewById(R.id.tv_privacy_tips);
        TextView tvReject = privacyView.findViewById(R.id.tv_reject);
        TextView tvAgree = privacyView.findViewById(R.id.tv_agree);
        String privacyTips = activity.getResources().getString(R.string.privacy_tips);
        final String privacyTipsPolicy = activity.getResources().getString(R.string.privacy_tips_policy);
        final String privacyTipsUser = activity.getResources().getString(R.string.privacy_tips_user);
        // Span ranges rely on both marker phrases being present in privacy_tips, since indexOf
        // gives -1 otherwise. Each span's length comes from the separate link string, so that
        // string must match the start of its marker.
        final int privacyTipsPolicyIndex = privacyTips.indexOf("《隐私政策》了解详细信息");
        final int privacyTipsUserIndex = privacyTips.indexOf("《用户协议》和");
        SpannableString spannableString = new SpannableString(privacyTips);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.privacy_policy)), privacyTipsPolicyIndex,
                privacyTipsPolicyIndex + privacyTipsPolicy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The string resource is the fallback URL; a non-empty url_privacy_policy value
                // from TalnenixPropertiesUtils takes precedence.
                String privacyUrl = activity.getResources().getString(R.string.privacy_tips_url);
                String privacyUrlRaw = TalnenixPropertiesUtils.getInstance().getBasicConfigValue("url_privacy_policy");
                if (!StringUtils.isEmpty(privacyUrlRaw)) {
                    privacyUrl = privacyUrlRaw;
                    LogUtils.e(TAG, "用raw配置文件的privacyUrl:" + privacyUrl);
                }
                goToBrowser(activity, privacyUrl);

            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline, so the ForegroundColorSpan colour shows instead.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, privacyTipsPolicyIndex, privacyTipsPolicyIndex + privacyTipsPolicy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.privacy_policy)), privacyTipsUserIndex,
                privacyTipsUserIndex + privacyTipsUser.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        String userUrl = activity.getResources().getString(R.string.useragreement_tips_url);
                                        String userUrlRaw = TalnenixPropertiesUtils.getInstance().getBasicConfigValue("url_user_agreement");
                                        if (!StringUtils.isEmpty(userUrlRaw)) {
                                            userUrl = userUrlRaw;
                                            LogUtils.e(TAG, "用raw配置文件的userUrl:" + userUrl);
                                        }
                                        goToBrowser(activity, userUrl);

                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setUnderlineText(false);//去掉下划线
                                    }
                                },
                privacyTipsUserIndex, privacyTipsUserIndex + privacyTipsUser.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets ClickableSpan receive taps. The transparent highlight
        // hides the default background flash on the tapped link.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);
        tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String privacyTipsNeedAgree = activity.getResources().getString(R.string.privacy_tips_need_agree);
                if (PRIVACY_ON.equals(privacy)) {
                    //隐私协议打开的,不能关闭掉这个弹窗,只弹一个toast警告用户
                    ToastUtils.toastLong(activity, privacyTipsNeedAgree);
                } else {
                    //隐私协议未打开,可以关闭掉,动态移除
                    removeView(privacyView);
                }
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing stores the flag that, with the shown flag, makes later calls return
                // before building the overlay.
                SpUtils.setParam(activity.getApplicationContext(), SP_PRIVACY_AGREE, true);
                removeView(privacyView);

            }
        });
        // Added full size over the activity content so it covers the game.
        container.addView(privacyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The null and parent checks turn a second call, such as a double tap, into a no-op instead of
     * a cast on a null parent.
     */
    private static void removeView(View privacyView) {
        if (privacyView != null && privacyView.getParent() != null) {
            ViewGroup vp = (ViewGroup) privacyView.getParent();
            vp.removeView(privacyView);
        }
    }

    /**
     * 用浏览器打开网址
     */
    private static void goToBrowser(Activity activity, String url) {
        // Any failure, such as no activity able to handle the view intent, is caught and only
        // printed, so the overlay stays open.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


}
