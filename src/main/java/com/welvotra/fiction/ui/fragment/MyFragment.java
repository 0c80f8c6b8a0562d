/*
 * Runs the user tab: it wires a column of setting rows to one click handler and fills their labels
 * from AdConfig, SettingManager, PreferenceUtils and SpStorage. configViews does the one-time
 * setup once the views are bound, and onResume refreshes the saved totals and the collection count
 * each time the fragment shows. The language, night-mode and sex rows open single-choice dialogs
 * that share the choiceDialog and selectedIndex fields. Each saves the new choice, relabels its
 * row, and then posts an EventMsg on the EventBus or recreates the activity so other screens
 * follow. The share, feedback, update and raffle rows hand off to an intent, FeedbackAPI,
 * MainActivity or a custom Dialog.
 */
package com.welvotra.fiction.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.umeng.analytics.MobclickAgent;
import com.welvotra.fiction.AdConfig;
import com.welvotra.fiction.R;
import com.welvotra.fiction.ReaderApplication;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.AppDeviceInfo;
import com.welvotra.fiction.bean.CoolReaderRecord;
import com.welvotra.fiction.bean.EventMsg;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMyFragmentComponent;
import com.welvotra.fiction.manager.CacheManager;
import com.welvotra.fiction.manager.SettingManager;
import com.welvotra.fiction.ui.contract.MineContract;
import com.welvotra.fiction.ui.activity.MainActivity;
import com.welvotra.fiction.ui.activity.MyBookListActivity;
import com.welvotra.fiction.ui.activity.SettingActivity;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;
import com.welvotra.fiction.ui.presenter.MinePresenter;
import com.welvotra.fiction.utils.ChannelUtils;
import com.welvotra.fiction.utils.PreferenceUtils;
import com.welvotra.fiction.utils.SpStorage;
import com.welvotra.fiction.utils.VersionUtils;
import com.welvotra.fiction.view.ReboundScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Inject;

public class MyFragment extends BaseRVFragment<MinePresenter,CoolReaderRecord> implements View.OnClickListener, MineContract.MineView {
    /**
     * Static, so the totals that loadSumInfo sets can be read without a fragment reference; they
     * hold the raw preference strings, not parsed numbers.
     */
    public static String sumHour;
    public static String sumMoney;
    @BindView(R.id.re_wdcz)
    RelativeLayout reWdcz;
    @BindView(R.id.re_qhyy)
    RelativeLayout reQhyy;
    @BindView(R.id.choose_sex)
    RelativeLayout mChooseSex;
    @BindView(R.id.share)
    RelativeLayout mShare;
    @BindView(R.id.re_wdsd)
    RelativeLayout reWdsd;
    @BindView(R.id.re_wtfk)
    RelativeLayout reWtfk;
    @BindView(R.id.re_ydsz)
    RelativeLayout reYdsz;
    @BindView(R.id.re_jcgx)
    RelativeLayout reJcgx;
    @BindView(R.id.re_tjfx)
    RelativeLayout reTjfx;
    @BindView(R.id.model)
    RelativeLayout model;
    @BindView(R.id.img_loadtoraward)
    ImageView imgLoadtoraward;
    @BindView(R.id.img_red_point)
    ImageView imgRedPoint;
    @BindView(R.id.txt_VS)
    TextView txtVS;

    /**
     * Built anew on each tap of the award image; the button listeners made in createRaffleView
     * dismiss whatever dialog this field holds at that moment.
     */
    Dialog raffleDialog;
    /**
     * Read from ChannelUtils in configViews; createRaffleView calls equals on it, so configViews
     * must have set it first.
     */
    String channel;
    @BindView(R.id.scrollView)
    ReboundScrollView mScrollView;
    @BindView(R.id.txt_count_mybooklist)
    TextView txtCountMybooklist;

    @Inject
    BookSyncPresenter settingsPresenter;
    @BindView(R.id.text_language)
    TextView mTextLanguage;
    @BindView(R.id.text_sex)
    TextView mTextSex;
    @BindView(R.id.model_title)
    TextView mModelTitle;
    /**
     * Shared by the language, night-mode and sex dialogs: each show method overwrites it, and
     * their item listeners dismiss through this field rather than through the dialog argument they
     * receive.
     */
    AlertDialog choiceDialog;
    /**
     * The pre-checked row for the next choice dialog, set from the stored value just before each
     * builder call.
     */
    int selectedIndex = 0;
    @BindView(R.id.text_model)
    TextView mModelText;

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // Builds the component on top of the activity's component and fills the @Inject fields,
        // here settingsPresenter.
        DaggerMyFragmentComponent.builder().appComponent(activityComponent).build().injectMyFragment(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user;
    }

    /**
     * These overrides from the base fragment do nothing here.
     */
    @Override
    public void handleMessage(int msgWhat) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Y of the last finger-down on the scroll view, in the scroll view's own coordinates, recorded
     * by the touch listener set in configViews.
     */
    public float touchDownY;
    /**
     * Read from MainActivity's static toolbar; getHeight gives 0 if that toolbar has not been laid
     * out yet.
     */
    public int mainHeight;

    @Override
    public void configViews() {
        // One catch-all wraps this setup, so if any step throws, the remaining steps in the block
        // are skipped without a trace, while the touch listener below is still installed.
        try{
            channel = ChannelUtils.getChannel(getActivity());
            mainHeight = MainActivity.toolbar.getHeight();
            reWdcz.setOnClickListener(this);
            reWdsd.setOnClickListener(this);
            reWtfk.setOnClickListener(this);
            reYdsz.setOnClickListener(this);
            reJcgx.setOnClickListener(this);
            reTjfx.setOnClickListener(this);
            reQhyy.setOnClickListener(this);
            model.setOnClickListener(this);
            mChooseSex.setOnClickListener(this);
            mShare.setOnClickListener(this);
            imgLoadtoraward.setOnClickListener(this);
            // If AdConfig.language is neither "zh" nor "rTW", the language label keeps its layout
            // text.
            if(AdConfig.language.equals("zh")){
                mTextLanguage.setText("中文(简)");
            }else if(AdConfig.language.equals("rTW")){
                mTextLanguage.setText("中文(繁)");
            }
            // TextUtils.equals accepts null, so a missing choice shows the male label.
            if(TextUtils.equals(SettingManager.getInstance().getUserChooseSex() ,"female"))
                mTextSex.setText(R.string.female);
            else
                mTextSex.setText(R.string.male);


            //读取数据刷新UI

            checkAppVersion();
            // The night flag defaults to false, so with nothing stored the light-mode labels are
            // shown.
            updateModelText(PreferenceUtils.getInstance().getBoolean("isNight",false));
        }catch(Exception e)
        {

        }

        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownY = motionEvent.getY();
                }
                // Returning false leaves the event unconsumed, so the scroll view still handles
                // the gesture itself.
                return false;
            }
        });


    }

    /**
     * The title names the mode the row would switch to, and the short text names the current mode:
     * in night mode the title reads light and the short text reads night.
     */
    private void updateModelText(boolean isNight) {
        if (isNight) {
            mModelTitle.setText(R.string.model_light);
            mModelText.setText(R.string.model_night_short);
        } else {
            mModelTitle.setText(R.string.model_night);

            mModelText.setText(R.string.model_light_short);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids without a case reach default and do nothing.
        switch (v.getId()) {
            case R.id.choose_sex:
                showSexDialog();
                break;
            case R.id.model: {
                showNightModeDialog();
                break;
            }
            case R.id.re_wdsd:
                startActivity(new Intent(getSupportActivity(), MyBookListActivity.class));
                break;
            case R.id.re_wtfk:
            {
                try
                {
                    // A failure to open the feedback screen is only logged.
                    FeedbackAPI.openFeedbackActivity();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
                break;
            case R.id.img_loadtoraward:
                // The dialog is stored before its buttons can be tapped, so their listeners
                // dismiss this instance.
                raffleDialog = new Dialog(getActivity(), R.style.dialog_login_style);
                raffleDialog.setContentView(createRaffleView());
                raffleDialog.show();
                break;
            case R.id.re_ydsz:

                SettingActivity.start(getActivity());
                break;
            case R.id.re_jcgx: //升级
                MobclickAgent.onEvent(context,"mine_update_click");
                ((MainActivity)getActivity()).checkForUpdate(true);
                break;
            case R.id.re_qhyy: {
                showLanguageDialog();
                break;
            }
            case R.id.share:
            {
                // The language query goes on a copy of AdConfig.shareUrl at each click, so it
                // follows the current language. For example, ".../share.html" is shared as
                // ".../share.html?language=zh", and after a switch as "...?language=rTW". A URL
                // that already names a language is shared as it is.
                if(TextUtils.isEmpty(AdConfig.shareUrl))
                {
                    // The default is written back to AdConfig, so later clicks skip this step.
                    AdConfig.shareUrl = "http://novel.example/static/share.html";
                }
                String shareUrl = AdConfig.shareUrl;
                if(!shareUrl.contains("language")) {
                    shareUrl = shareUrl + "?language=" + AdConfig.language;
                }

                // If no app handles ACTION_SEND, startActivity throws and the exception is only
                // logged.
                try
                {
                    Intent textIntent = new Intent();
                    textIntent.setAction(Intent.ACTION_SEND);
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                    textIntent.setType("text/plain");
                    startActivity(textIntent);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Both refreshes sit in one swallowed try, so super.onResume still runs if either throws.
        // With three saved books the count reads "3篇"; a null collection list leaves the old text.
        try {
            loadSumInfo();

            if (CacheManager.getInstance().getCollectionList() != null) {
                txtCountMybooklist.setText(CacheManager.getInstance().getCollectionList().size() + "篇");
            }

        }catch (Exception e)
        {

        }
        super.onResume();
    }

    public View createRaffleView() {

        // Inflated with no parent, so the layout's root layout_ attributes are dropped and the
        // Dialog sizes the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.raffle, null);
        Button btnToraffle = view.findViewById(R.id.btn_toraffle);
        // For these three store channels only the button label is replaced. Both branches log the
        // same analytics event and dismiss the dialog.
        if (channel.equals("store-oppo") || channel.equals("store-vivo") || channel.equals("store-google")) {
            btnToraffle.setText("好的");
            btnToraffle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context,"mine_sign_lottery_click");
                    raffleDialog.dismiss();
                }

            });

        } else {

            btnToraffle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context,"mine_sign_lottery_click");
                    raffleDialog.dismiss();
                }


            });

        }

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing guard makes a tap on an already dismissed dialog do nothing.
                if (raffleDialog.isShowing()) {
                    raffleDialog.dismiss();
                }
            }
        });


        return view;
    }


    /**
     * Compares the version code saved under "pre_vc" with the installed versionCode. With 12 saved
     * and 11 installed, the red dot shows with the update notice; with 11 or less saved, the dot
     * hides and the label reads "V" plus the version name. When nothing is saved, the row keeps
     * its layout state. A non-numeric saved value makes parseInt throw NumberFormatException,
     * which only the caller's catch-all absorbs.
     */
    public void checkAppVersion() {


        //获取版本号
        try {
            String versionCode = SpStorage.getString(getContext(), "pre_vc");
            int localCode = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;

            if (versionCode != null) {
                if (Integer.parseInt(versionCode) > localCode) {
                    imgRedPoint.setVisibility(View.VISIBLE);
                    txtVS.setText("有新版本更新啦~");
                } else {
                    imgRedPoint.setVisibility(View.GONE);
                    txtVS.setText("V" + VersionUtils.getVersionName());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void loadSumInfo() {
        // Missing keys yield "0" hours and "0.0" money; the values are copied into the static
        // fields as strings.
        SharedPreferences s = context.getSharedPreferences("SUMINFO", Context.MODE_PRIVATE);
        sumHour = s.getString("SUMHOUR", "0");
        sumMoney = s.getString("SUMMONEY", "0.0");
    }

    public void showLanguageDialog() {
        // Pre-checks the row for AdConfig.language: "zh" maps to 0, "rTW" to 1 and any other value
        // to 2.
        if(AdConfig.language.equals("zh"))
        {
            selectedIndex = 0;
        }else if(AdConfig.language.equals("rTW"))
        {
            selectedIndex = 1;
        }else
        {
            selectedIndex = 2;
        }
        String[] itemText = new String[]{
                "中文(简)",
                "中文(繁)",
        };
        choiceDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(itemText, selectedIndex, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each case acts only when the pick differs from AdConfig.language, so
                        // picking the current language just closes the dialog. The preference,
                        // AdConfig.language and AppDeviceInfo are updated before the presenter
                        // call, and presenter failures are swallowed. This way the local switch and
                        // the "changelan" event still go through.
                        switch (which) // which就是每个item的index
                        {
                            case 0:
                                if (!AdConfig.language.equals("zh")){
                                    SpStorage.putString(ReaderApplication.appContext, "Lan", "zh");
                                    AdConfig.language = "zh";
                                    AppDeviceInfo.getInstance().language = "zh";
                                    mTextLanguage.setText("中文(简)");
                                    try
                                    {
                                        settingsPresenter.changeLanguage(AdConfig.language);

                                    }catch (Exception e){}
                                    // The second argument is the index of the picked item, 0 here
                                    // and 1 in the next case, so a subscriber can tell the choices
                                    // apart.
                                    EventBus.getDefault().post(new EventMsg("changelan",0));
                                }

                                break;
                            case 1:
                                if (!AdConfig.language.equals("rTW")) {
                                    AdConfig.language = "rTW";
                                    SpStorage.putString(ReaderApplication.appContext, "Lan", "rTW");
                                    AppDeviceInfo.getInstance().language = "rTW";
                                    mTextLanguage.setText("中文(繁)");
                                    try
                                    {
                                        settingsPresenter.changeLanguage(AdConfig.language);

                                    }catch (Exception e){}
                                    EventBus.getDefault().post(new EventMsg("changelan",1));
                                }
                                choiceDialog.dismiss();
                                break;
                            case 2:
                                if (!AdConfig.language.equals("en"))
                                {
                                    EventBus.getDefault().post(new EventMsg("changelan",2));

                                }
                                choiceDialog.dismiss();
                                break;

                            default:
                                break;
                        }
                        // Dismisses after every choice, including case 0, which has no dismiss of
                        // its own; calling dismiss on a dialog already closed has no effect.
                        choiceDialog.dismiss();
                    }
                }).create();
        choiceDialog.show();
        // Set after show; a tap outside the list cancels the dialog with no change.
        choiceDialog.setCanceledOnTouchOutside(true);
    }

    public void showNightModeDialog(){
        // The stored flag picks the pre-checked row: light is 0, night is 1.
        boolean isNight = PreferenceUtils.getInstance().getBoolean("isNight",false);
        if(isNight)
        {
            selectedIndex = 1;
        }else
        {
            selectedIndex = 0;
        }

        String[] items = new String[]{
                getString(R.string.model_light),
                getString(R.string.model_night)
        };

        choiceDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) // which就是每个item的index
                        {
                            case 0:
                                // Each case re-reads the flag and acts only on a real change. It
                                // saves the flag, sets the process-wide AppCompat night mode and
                                // relabels the row, then recreates the activity so the new theme
                                // applies. The null check covers a fragment that is no longer
                                // attached.
                                if (PreferenceUtils.getInstance().getBoolean("isNight",false) )
                                {
                                    PreferenceUtils.getInstance().putBoolean("isNight",false);
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                    updateModelText(false);
                                    if(getActivity()!=null)
                                    {
                                        getActivity().recreate();
                                    }
                                }
                                choiceDialog.dismiss();
                                break;
                            case 1:
                                if (!PreferenceUtils.getInstance().getBoolean("isNight",false) )
                                {
                                    PreferenceUtils.getInstance().putBoolean("isNight",true);
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                    updateModelText(true);
                                    if(getActivity()!=null)
                                    {
                                        getActivity().recreate();
                                    }
                                }
                                choiceDialog.dismiss();
                                break;
                            case 2:
                                if (!AdConfig.language.equals("en"))
                                {
                                    EventBus.getDefault().post(new EventMsg("changelan",2));

                                }
                                choiceDialog.dismiss();
                                break;

                            default:
                                break;
                        }
                        choiceDialog.dismiss();
                    }
                }).create();
        choiceDialog.show();
        choiceDialog.setCanceledOnTouchOutside(true);
    }

    private void showSexDialog() {
        String[] items = new String[]{
                getString(R.string.male),
                getString(R.string.female)
        };
        // Captured once before the dialog opens, and each case compares against this value. With
        // nothing saved (null), row 0 is checked, yet picking male still saves "male" and posts
        // "chooseSex", because null differs from "male".
        final String sex = SettingManager.getInstance().getUserChooseSex();
        if(TextUtils.equals(sex ,"female"))
            selectedIndex = 1;
        else
        {
            selectedIndex = 0;
        }

        choiceDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which)
                        {
                            case 0:
                                if (!TextUtils.equals(sex, "male") )
                                {
                                    mTextSex.setText(R.string.male);
                                    SettingManager.getInstance().saveUserChooseSex("male");
                                    EventBus.getDefault().post(new EventMsg("chooseSex"));
                                }
                                break;
                            case 1:
                                if (!TextUtils.equals(sex, "female") )
                                {
                                    mTextSex.setText(R.string.female);
                                    SettingManager.getInstance().saveUserChooseSex("female");
                                    EventBus.getDefault().post(new EventMsg("chooseSex"));
                                }
                                break;
                            default:
                                break;
                        }
                        choiceDialog.dismiss();
                    }
                }).create();
        choiceDialog.show();
        choiceDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 获取APK文件的包名
     */
    public static String getApkPackageName(Context context, File file) {
        // Reads the archive at the file's path without installing it; returns null when the
        // package manager cannot parse it, otherwise the package name from its applicationInfo.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
        if (info != null)
        {
            return info.applicationInfo.packageName;
        }
        return null;
    }

}
