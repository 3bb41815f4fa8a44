/*
 * Resolves data binding classes for the app's layouts in two steps: a static SparseIntArray turns
 * an R.layout resource id into a small local index, and getDataBinder switches on that index,
 * checks the root view's tag string and constructs the matching BindingImpl. InnerLayoutIdLookup
 * runs the same mapping backward, from tag string to R.layout id, and InnerBrLookup turns
 * binding-variable ids into their names. The tag strings in getDataBinder and the keys in
 * InnerLayoutIdLookup must stay identical, and every index in the SparseIntArray needs a switch
 * case, or lookups return null or throw. collectDependencies hands back the library's base
 * adapters mapper alongside this one.
 */
package com.velrivex.wifitwo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.databinding.ActivityAnimClearBindingImpl;
import com.velrivex.wifitwo.databinding.ActivityMainBindingImpl;
import com.velrivex.wifitwo.databinding.ActivityNetspeedBindingImpl;
import com.velrivex.wifitwo.databinding.ActivityPrivacyPolicyBindingImpl;
import com.velrivex.wifitwo.databinding.ActivityRepetitionBindingImpl;
import com.velrivex.wifitwo.databinding.ActivitySecurityDetectionBindingImpl;
import com.velrivex.wifitwo.databinding.ActivitySplashBindingImpl;
import com.velrivex.wifitwo.databinding.ActivitySystemImageVideoClearBindingImpl;
import com.velrivex.wifitwo.databinding.ActivityWechatBindingImpl;
import com.velrivex.wifitwo.databinding.ActivityWifiinfoBindingImpl;
import com.velrivex.wifitwo.databinding.DialogGpsBindingImpl;
import com.velrivex.wifitwo.databinding.DialogPrivacyPolicyBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentClearBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentHistoryBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentSettingBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentWchatImageClearBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentWechatBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentWechatImageVideoClearBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentWechatRepetitionBindingImpl;
import com.velrivex.wifitwo.databinding.FragmentWifiBindingImpl;
import com.velrivex.wifitwo.databinding.ItemCategoryBindingImpl;
import com.velrivex.wifitwo.databinding.ItemSecurityBindingImpl;
import com.velrivex.wifitwo.databinding.ItemWchatBindingImpl;
import com.velrivex.wifitwo.databinding.ItemWechatFileBindingImpl;
import com.velrivex.wifitwo.databinding.ItemWechatImgVideoBindingImpl;
import com.velrivex.wifitwo.databinding.ItemWechatRepetitionContentBindingImpl;
import com.velrivex.wifitwo.databinding.ItemWechatRepetitionHeaderBindingImpl;
import com.velrivex.wifitwo.databinding.ItemWifiHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables that are filled once when the class or
 * its nested holders are first initialized, so calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 28 with no gaps and none equal to 0. SparseIntArray.get returns
     * 0 for an absent key, and getDataBinder treats 0 as a layout this class does not handle. A
     * new layout needs the next number, a put below, a switch case and a tag entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYANIMCLEAR = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYNETSPEED = 3;

    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 4;

    private static final int LAYOUT_ACTIVITYREPETITION = 5;

    private static final int LAYOUT_ACTIVITYSECURITYDETECTION = 6;

    private static final int LAYOUT_ACTIVITYSPLASH = 7;

    private static final int LAYOUT_ACTIVITYSYSTEMIMAGEVIDEOCLEAR = 8;

    private static final int LAYOUT_ACTIVITYWECHAT = 9;

    private static final int LAYOUT_ACTIVITYWIFIINFO = 10;

    /**
     * Dialog layouts take the same path as activities and fragments; nothing here treats them
     * differently beyond their index.
     */
    private static final int LAYOUT_DIALOGGPS = 11;

    private static final int LAYOUT_DIALOGPRIVACYPOLICY = 12;

    private static final int LAYOUT_FRAGMENTCLEAR = 13;

    private static final int LAYOUT_FRAGMENTHISTORY = 14;

    private static final int LAYOUT_FRAGMENTSETTING = 15;

    private static final int LAYOUT_FRAGMENTWCHATIMAGECLEAR = 16;

    private static final int LAYOUT_FRAGMENTWECHAT = 17;

    private static final int LAYOUT_FRAGMENTWECHATIMAGEVIDEOCLEAR = 18;

    private static final int LAYOUT_FRAGMENTWECHATREPETITION = 19;

    private static final int LAYOUT_FRAGMENTWIFI = 20;

    /**
     * Item layouts, indices 21 to 28, are handled the same way; the index order only has to agree
     * with the switch cases.
     */
    private static final int LAYOUT_ITEMCATEGORY = 21;

    private static final int LAYOUT_ITEMSECURITY = 22;

    private static final int LAYOUT_ITEMWCHAT = 23;

    private static final int LAYOUT_ITEMWECHATFILE = 24;

    private static final int LAYOUT_ITEMWECHATIMGVIDEO = 25;

    private static final int LAYOUT_ITEMWECHATREPETITIONCONTENT = 26;

    private static final int LAYOUT_ITEMWECHATREPETITIONHEADER = 27;

    private static final int LAYOUT_ITEMWIFIHISTORY = 28;

    /**
     * The keys are generated R.layout ids, which are large int values, so a sparse array maps them
     * instead of a plain array indexed by id. 28 is the initial capacity, matching the number of
     * puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table. If a layout id were put twice, only the later index would be kept.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anim_clear, LAYOUT_ACTIVITYANIMCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_netspeed, LAYOUT_ACTIVITYNETSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repetition, LAYOUT_ACTIVITYREPETITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_detection, LAYOUT_ACTIVITYSECURITYDETECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_image_video_clear, LAYOUT_ACTIVITYSYSTEMIMAGEVIDEOCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat, LAYOUT_ACTIVITYWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifiinfo, LAYOUT_ACTIVITYWIFIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps, LAYOUT_DIALOGGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear, LAYOUT_FRAGMENTCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wchat_image_clear, LAYOUT_FRAGMENTWCHATIMAGECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat, LAYOUT_FRAGMENTWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_image_video_clear, LAYOUT_FRAGMENTWECHATIMAGEVIDEOCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_repetition, LAYOUT_FRAGMENTWECHATREPETITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security, LAYOUT_ITEMSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wchat, LAYOUT_ITEMWCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_file, LAYOUT_ITEMWECHATFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_img_video, LAYOUT_ITEMWECHATIMGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_repetition_content, LAYOUT_ITEMWECHATREPETITIONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_repetition_header, LAYOUT_ITEMWECHATREPETITIONHEADER);
        // This is the last registration: the table now holds 28 entries, one per LAYOUT_ constant,
        // with no R.layout id repeated.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_history, LAYOUT_ITEMWIFIHISTORY);
    }

    /**
     * Builds the binding for a single-root layout. The R.layout id is turned into a local index,
     * the root view's tag is checked against the expected string, and the matching BindingImpl is
     * constructed over that view with the given component. It returns null only when the layout id
     * is not in the table; a registered layout with a missing or wrong tag throws instead.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id absent from the table yields 0, for example a layout from a library module, so the
        // method skips straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // layouts are never required to carry one.
            final Object tag = view.getTag();
            if (tag == null) {
                // A registered layout whose root has no tag is treated as an error, not as an
                // unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: the layout path plus the suffix _0. Any other
            // value, such as the tag of a different layout, fails with an IllegalArgumentException
            // that includes the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYANIMCLEAR: {
                    // equals is called on the literal, so a tag that is not a String just fails
                    // the comparison instead of throwing a ClassCastException.
                    if ("layout/activity_anim_clear_0".equals(tag)) {
                        // Example: R.layout.activity_anim_clear maps to index 1, the tag matches,
                        // and a new ActivityAnimClearBindingImpl wraps this view. A fresh object
                        // is built on every call.
                        return new ActivityAnimClearBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anim_clear is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNETSPEED: {
                    if ("layout/activity_netspeed_0".equals(tag)) {
                        return new ActivityNetspeedBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_netspeed is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRIVACYPOLICY: {
                    if ("layout/activity_privacy_policy_0".equals(tag)) {
                        return new ActivityPrivacyPolicyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREPETITION: {
                    if ("layout/activity_repetition_0".equals(tag)) {
                        return new ActivityRepetitionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repetition is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSECURITYDETECTION: {
                    if ("layout/activity_security_detection_0".equals(tag)) {
                        return new ActivitySecurityDetectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_detection is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSYSTEMIMAGEVIDEOCLEAR: {
                    if ("layout/activity_system_image_video_clear_0".equals(tag)) {
                        return new ActivitySystemImageVideoClearBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_image_video_clear is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWECHAT: {
                    if ("layout/activity_wechat_0".equals(tag)) {
                        return new ActivityWechatBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wechat is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWIFIINFO: {
                    if ("layout/activity_wifiinfo_0".equals(tag)) {
                        return new ActivityWifiinfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wifiinfo is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGGPS: {
                    if ("layout/dialog_gps_0".equals(tag)) {
                        return new DialogGpsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPRIVACYPOLICY: {
                    if ("layout/dialog_privacy_policy_0".equals(tag)) {
                        return new DialogPrivacyPolicyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLEAR: {
                    if ("layout/fragment_clear_0".equals(tag)) {
                        return new FragmentClearBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_clear is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWCHATIMAGECLEAR: {
                    if ("layout/fragment_wchat_image_clear_0".equals(tag)) {
                        return new FragmentWchatImageClearBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wchat_image_clear is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWECHAT: {
                    if ("layout/fragment_wechat_0".equals(tag)) {
                        return new FragmentWechatBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wechat is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWECHATIMAGEVIDEOCLEAR: {
                    if ("layout/fragment_wechat_image_video_clear_0".equals(tag)) {
                        return new FragmentWechatImageVideoClearBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wechat_image_video_clear is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWECHATREPETITION: {
                    if ("layout/fragment_wechat_repetition_0".equals(tag)) {
                        return new FragmentWechatRepetitionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wechat_repetition is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWIFI: {
                    if ("layout/fragment_wifi_0".equals(tag)) {
                        return new FragmentWifiBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSECURITY: {
                    if ("layout/item_security_0".equals(tag)) {
                        return new ItemSecurityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWCHAT: {
                    if ("layout/item_wchat_0".equals(tag)) {
                        return new ItemWchatBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wchat is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWECHATFILE: {
                    if ("layout/item_wechat_file_0".equals(tag)) {
                        return new ItemWechatFileBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wechat_file is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWECHATIMGVIDEO: {
                    if ("layout/item_wechat_img_video_0".equals(tag)) {
                        return new ItemWechatImgVideoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wechat_img_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWECHATREPETITIONCONTENT: {
                    if ("layout/item_wechat_repetition_content_0".equals(tag)) {
                        return new ItemWechatRepetitionContentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wechat_repetition_content is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWECHATREPETITIONHEADER: {
                    if ("layout/item_wechat_repetition_header_0".equals(tag)) {
                        return new ItemWechatRepetitionHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wechat_repetition_header is invalid. Received: " + tag);
                }
                // This is the last index, 28. Every case from 1 to 27 above has the same
                // check-then-construct shape, so a registered layout always returns or throws and
                // never falls through to null.
                case LAYOUT_ITEMWIFIHISTORY: {
                    if ("layout/item_wifi_history_0".equals(tag)) {
                        return new ItemWifiHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wifi_history is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, because each of the 28 indices has a case that
        // either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. It returns null for a null or empty array, and for any layout id,
     * because the switch below has no cases.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This check runs before the lookup, so an empty array returns null even for a registered
        // layout instead of failing at views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload; an unknown id returns null without
        // touching the views.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined. A registered layout whose first root has no
            // tag still throws, even though no binding would be built.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a registered layout with a tagged first view goes on to
            // the null return below without building anything.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view tag to its R.layout id. A null tag, or a tag not in
     * InnerLayoutIdLookup, gives 0, the same unknown value the SparseIntArray uses. For example,
     * "layout/item_wifi_history_0" gives R.layout.item_wifi_history.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a missing key cannot cause a
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of the binding variable for a BR id: 0 gives "_all", 1 gives "data" and 2
     * gives "vm". Any other id, including a negative one, yields null, because SparseArray.get
     * returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call returns a new one-element list holding a new instance of the data binding
     * library's base adapters mapper. The framework can then consult that mapper for ids this
     * class does not resolve.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of BR ids. As a nested static class it is initialized on the first access to
     * sKeys, which is the first convertBrIdToString call, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "vm");
        }
    }

    /**
     * Holds the tag-to-layout map. It is loaded on the first getLayoutId call with a non-null tag,
     * since a null tag returns before sKeys is touched.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 28 is only the initial capacity passed to HashMap; it does not limit the number of
         * entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            // Keys must match the tag literals in getDataBinder character for character. Example:
            // "layout/fragment_wifi_0" gives R.layout.fragment_wifi here, the outer SparseIntArray
            // maps that id to index 20, and that case builds a FragmentWifiBindingImpl.
            sKeys.put("layout/activity_anim_clear_0", R.layout.activity_anim_clear);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_netspeed_0", R.layout.activity_netspeed);
            sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
            sKeys.put("layout/activity_repetition_0", R.layout.activity_repetition);
            sKeys.put("layout/activity_security_detection_0", R.layout.activity_security_detection);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_system_image_video_clear_0", R.layout.activity_system_image_video_clear);
            sKeys.put("layout/activity_wechat_0", R.layout.activity_wechat);
            sKeys.put("layout/activity_wifiinfo_0", R.layout.activity_wifiinfo);
            sKeys.put("layout/dialog_gps_0", R.layout.dialog_gps);
            sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
            sKeys.put("layout/fragment_clear_0", R.layout.fragment_clear);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_wchat_image_clear_0", R.layout.fragment_wchat_image_clear);
            sKeys.put("layout/fragment_wechat_0", R.layout.fragment_wechat);
            sKeys.put("layout/fragment_wechat_image_video_clear_0", R.layout.fragment_wechat_image_video_clear);
            sKeys.put("layout/fragment_wechat_repetition_0", R.layout.fragment_wechat_repetition);
            sKeys.put("layout/fragment_wifi_0", R.layout.fragment_wifi);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_security_0", R.layout.item_security);
            sKeys.put("layout/item_wchat_0", R.layout.item_wchat);
            sKeys.put("layout/item_wechat_file_0", R.layout.item_wechat_file);
            sKeys.put("layout/item_wechat_img_video_0", R.layout.item_wechat_img_video);
            sKeys.put("layout/item_wechat_repetition_content_0", R.layout.item_wechat_repetition_content);
            sKeys.put("layout/item_wechat_repetition_header_0", R.layout.item_wechat_repetition_header);
            // If a key were put twice, only the later layout id would be kept; all 28 keys here
            // are distinct.
            sKeys.put("layout/item_wifi_history_0", R.layout.item_wifi_history);
        }
    }
}
