/*
 * Shows a list of dialing area codes with pinned headers and a letter side bar, and returns the
 * chosen code to the caller as an "area_code" result extra prefixed with "+". onCreateContent
 * inflates the layout and finishes early when there is no UI config. It then styles the views from
 * the config's color palette and calls initList, which builds the adapter and loads the data.
 * Codes come from the InitParams source string when that parses to a non-empty list, otherwise
 * from a bundled JSON asset. Parsing also sets the side bar letters, so sideBar must be assigned
 * before loading.
 */
package com.bytedance.account.sdk.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.entity.AreaCodeEntity;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.adapter.AreaCodeAdapter;
import com.bytedance.account.sdk.login.ui.base.XAccountBaseActivity;
import com.bytedance.account.sdk.login.ui.widget.LetterSideBar;
import com.bytedance.account.sdk.login.ui.widget.PinnedHeaderListView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectAreaCodeActivity extends XAccountBaseActivity {
    private View contentView;
    public PinnedHeaderListView listView;
    /**
     * Holds the id-1 Common entries first, then the id-2 All entries sorted by sort key; the item
     * click handler indexes straight into this list.
     */
    public List<AreaCodeEntity> areaCodes;
    public AreaCodeAdapter adapter;
    public LetterSideBar sideBar;
    private TextView titleView;
    /**
     * True only in touch-scroll or fling state, so onScroll moves the side bar highlight only
     * while the list is scrolling under the user's hand or a fling.
     */
    public boolean scrolling;
    private UiConfigEntity uiConfig;

    /**
     * 优先读取初始化时传入的区号，没有数据才去读内置表
     */
    private List<AreaCodeEntity> loadAreaCodes() {
        List<AreaCodeEntity> entities = loadFromInitParams();
        if (entities == null || entities.isEmpty()) {
            entities = loadFromAssets();
        }
        return entities;
    }

    /**
     * Returns null for an empty source; if parsing fails, the result is empty or partial, and
     * loadAreaCodes treats an empty list like a missing one.
     */
    private List<AreaCodeEntity> loadFromInitParams() {
        String source = InitParams.getInstance().getSource();
        if (!TextUtils.isEmpty(source)) {
            return parseAreaCodes(source);
        } else {
            return null;
        }
    }


    /**
     * Stops at the first missing config level, which leaves the layout's default colors in place.
     */
    private void applyUiConfig() {
        if (uiConfig == null) {
            return;
        }
        CommonConfig commonConfig = uiConfig.getCommonConfig();
        if (commonConfig == null) {
            return;
        }
        ColorPalette colorPalette = commonConfig.getColorPalette();
        if (colorPalette == null) {
            return;
        }
        contentView.setBackgroundColor(colorPalette.getPageBackgroundColor());
        // nav-bar
        titleView.setTextColor(colorPalette.getMainTextColor());
        sideBar.setTextColor(colorPalette.getClickableTextColor());
        sideBar.setSelectedTextColor(colorPalette.getPrimaryColor());
    }

    private void initList() {
        listView = (PinnedHeaderListView) findViewById(R.id.x_account_select_area_code_list);
        adapter = new AreaCodeAdapter(this, uiConfig);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AreaCodeAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                Intent data = new Intent();
                // The entity's English name holds the JSON "Num" value, so a Num of 86 is returned
                // as "+86".
                data.putExtra("area_code", "+" + areaCodes.get(index).getEnglishName());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // parseAreaCodes also pushes the letters to sideBar here, which onCreateContent has
        // already looked up.
        areaCodes = loadAreaCodes();
        adapter.setData(areaCodes);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // SCROLL_STATE_TOUCH_SCROLL is 1 and 2 is the fling state; the idle state 0 clears
                // the flag.
                scrolling = scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == 2;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!scrolling) {
                    return;
                }

                // Subtracts the list's header views so the index addresses adapter data, which the
                // adapter maps to its section letter.
                int index = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
                String letter = adapter.getSectionData(index);
                sideBar.setCurrentSelectIndex(letter);
            }
        });
        sideBar.setOnStrSelectCallBack(new LetterSideBar.IOnLetterSideBarSelectCallBack() {
            @Override
            public void onLetterSelected(int index, float percent, String letter, boolean isSelectOnUp) {
                // "#" is always the first side bar entry and jumps to the top, where the Common
                // entries sit.
                if (!"#".equals(letter)) {
                    for (AreaCodeEntity it : areaCodes) {
                        // Only the sorted All entries are searched, so the first one whose sort
                        // key starts with the letter begins that letter's block.
                        if (it.getId() == 2) {
                            if (!TextUtils.isEmpty(letter) && !TextUtils.isEmpty(it.getSortKey())
                                    && letter.equals(it.getSortKey().substring(0, 1))) {
                                int position = areaCodes.indexOf(it);
                                // Offsets the data position by the side bar index; for example, a
                                // letter at index 2 whose first entry is at position 40 selects
                                // row 42.
                                listView.setSelection(position + index);
                                break;
                            }
                        }
                    }
                } else {
                    listView.setSelection(0);
                }
            }
        });
    }

    /**
     * Reads the whole asset in 1024-char chunks and then parses it. If opening or reading fails,
     * the error is logged at verbose level and the empty list is returned. The reader is closed in
     * finally.
     */
    private List<AreaCodeEntity> loadFromAssets() {
        List<AreaCodeEntity> entities = new ArrayList<>();
        InputStreamReader is = null;
        try {
            is = new InputStreamReader(getAssets().open("account_x_area_code.json"));
            StringBuilder content = new StringBuilder();
            char[] tmp = new char[1024];
            while (true) {
                int ret = is.read(tmp, 0, tmp.length);
                if (ret == -1) {
                    break;
                } else {
                    content.append(tmp, 0, ret);
                }
            }
            entities = parseAreaCodes(content.toString());
        } catch (Exception e) {
            LogWrapper.verbose("SelectAreaCodeActivity", e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return entities;
    }

    @Override
    protected void onCreateContent() {
        contentView = LayoutInflater.from(this).inflate(R.layout.x_account_activity_select_area_code, null);
        setContentView(contentView);

        uiConfig = getUiConfig();
        // Closes before any view is touched, because applyUiConfig and the adapter both depend on
        // this config.
        if (uiConfig == null) {
            finish();
            return;
        }

        ImageView pic = (ImageView) findViewById(R.id.x_account_login_top_pic);
        pic.setImageDrawable(CommonUtils.getPageIconDrawable((Context) this, (PageContent) null));
        // Tapping the top image closes the page.
        pic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        // The left nav button is hidden here, so the top image is the only close control on this
        // page.
        findViewById(R.id.x_account_left_btn).setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.x_account_title);
        titleView.setText(getString(R.string.x_account_select_area_code_title));
        titleView.setVisibility(View.VISIBLE);

        // Must be assigned before applyUiConfig and initList run, because parseAreaCodes sets
        // letters only when sideBar is non-null.
        sideBar = (LetterSideBar) findViewById(R.id.x_account_select_area_code_sidebar);
        applyUiConfig();

        initList();
    }

    /**
     * Stops the activity, then forces a pre-draw pass so a pending enter transition can finish.
     */
    public static void stopAndDispatchPreDraw(SelectAreaCodeActivity activity) {
        activity.callSuperOnStop();
        // The pre-draw dispatch runs only when EnterTransitionCrashOptimizer holds a context and
        // on Lollipop or newer, and any Throwable from it is swallowed.
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            Activity host = activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    host.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable e) {
                    // ignored
                }
            }
        }
    }

    /**
     * 解析json文本,获取区号信息
     */
    private List<AreaCodeEntity> parseAreaCodes(String content) {
        // Common entries keep their JSON order with id 1, while All entries get id 2, are sorted
        // by sort key and appended after them. The letters set collects the first characters of
        // All sort keys only.
        List<AreaCodeEntity> list = new ArrayList<>();
        Set<String> letters = new HashSet<>();
        try {
            // Malformed JSON or a null array item throws into the catch below. Common entries
            // added before the failure are kept, but All entries are appended only after sorting,
            // so a failure there drops all of them.
            JSONObject json = new JSONObject(content);
            JSONArray commonJson = json.optJSONArray("Common");
            if (commonJson != null && commonJson.length() > 0) {
                for (int i = 0; i < commonJson.length(); i++) {
                    JSONObject item = commonJson.optJSONObject(i);
                    AreaCodeEntity entity = new AreaCodeEntity();
                    entity.setName(item.optString("CNName"));
                    entity.setEnglishName(item.optString("Num"));
                    entity.setCode(item.optString("ID"));
                    entity.setSortKey(item.optString("Pinyin"));
                    entity.setId(1);
                    list.add(entity);
                }
            }

            JSONArray allJson = json.optJSONArray("All");
            if (allJson != null && allJson.length() > 0) {
                List<AreaCodeEntity> tmp = new ArrayList<>();
                for (int i = 0; i < allJson.length(); i++) {
                    JSONObject item = allJson.optJSONObject(i);
                    AreaCodeEntity entity = new AreaCodeEntity();
                    entity.setName(item.optString("CNName"));
                    entity.setEnglishName(item.optString("Num"));
                    entity.setCode(item.optString("ID"));
                    entity.setSortKey(item.optString("Pinyin"));
                    entity.setId(2);
                    tmp.add(entity);
                    if (!TextUtils.isEmpty(entity.getSortKey())) {
                        letters.add(entity.getSortKey().substring(0, 1));
                    }
                }
                Collections.sort(tmp, new Comparator<AreaCodeEntity>() {
                    @Override
                    public int compare(AreaCodeEntity left, AreaCodeEntity right) {
                        // A missing "Pinyin" becomes an empty sort key through optString, which
                        // sorts first; String.compareTo is case-sensitive.
                        return left.getSortKey().compareTo(right.getSortKey());
                    }
                });
                list.addAll(tmp);
            }
        } catch (Exception e) {
            LogWrapper.error("SelectAreaCodeActivity", e.getMessage());
        }

        // Runs even after a parse failure. A later asset parse overwrites letters set from the
        // InitParams source. Keys "Bei", "Ao" and "Ba" give the side bar "#", "A", "B".
        if (sideBar != null) {
            List<String> letterList = new ArrayList<>(letters);
            Collections.sort(letterList);
            letterList.add(0, "#");
            sideBar.setLetters(letterList);
        }
        return list;
    }

    /**
     * Exposes the superclass onStop to the static helper, because onStop below delegates to that
     * helper instead of calling super.
     */
    public void callSuperOnStop() {
        super.onStop();
    }

    @Override
    protected void onStop() {
        // The helper calls callSuperOnStop first, so the Activity's own stop logic still runs
        // before the pre-draw pass.
        stopAndDispatchPreDraw(this);
    }
}
