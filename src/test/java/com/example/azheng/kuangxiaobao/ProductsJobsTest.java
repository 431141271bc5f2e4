/*
 * Drives the app in Robolectric through an AppDriver, tapping views found by id name or shown text
 * and waiting on conditions, to check the products tab, the add and edit form, categories and spec
 * templates, live products, and the stock screens with their log and scanning. The helpers do the
 * finding: findIn walks a view tree, shows searches the current screen's window and any window
 * opened above it, and tapInRow climbs from a row's text to the control in that same row. The
 * scanner's camera is replaced by calling its private result method through reflection. Each test
 * logs in and reaches its screen through productsTab or stockScreen, and tearDown settles and then
 * closes every screen it opened.
 */
package com.example.azheng.kuangxiaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.azheng.kuangxiaobao.fragment.KuncunFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The products part's jobs from the app's start: the products tab, add/edit product, categories
 * and spec templates, live products, stock with its log, and scanning stock in and out. The screen
 * is tall so that a whole page of a list is laid out; the tests share one server.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
public class ProductsJobsTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Settles pending work before closing, so nothing queued by this test runs against closed
        // screens.
        app.settle();
        app.close();
    }

    private static String toast() {
        // Robolectric gives null until a toast is shown, which is why waitToast compares
        // text.equals(toast()) rather than the other way round.
        return ShadowToast.getTextOfLatestToast();
    }

    private void waitToast(String text) {
        app.waitFor(() -> text.equals(toast()));
    }

    private void waitShown(String key) {
        app.waitFor(() -> shows(key));
    }

    /** Waits until `key` shows and the list's pull-to-refresh has settled, so it can refresh again. */
    private void loaded(String key) {
        app.waitFor(() -> shows(key) && ((com.scwang.smart.refresh.layout.api.RefreshLayout) app.find("refreshLayout")).getState()
                == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    /** The stock screens ignore a second tap within 500 ms of the last: a person is slower. */
    private void pause() {
        // 600 ms clears the 500 ms window by 100 ms, so the next tap is not dropped as a double
        // tap.
        app.waitMillis(600);
    }

    /** Logs in and opens the products tab with its first page loaded. */
    private void productsTab() {
        // login returns the driver, which lets tap be chained onto it.
        app.login().tap("tongji_tv");
        loaded("农夫山泉 550ml");
    }

    /** Taps the view with id `key` in the row that shows `text`. */
    private void tapInRow(String text, String key) {
        // Climbs from the view that shows the text until an ancestor holds a match for key. The
        // first such ancestor is the text's own row, so the match cannot come from another row.
        // For example, the title view of 乐事薯片 原味 rises to its row, which holds that row's
        // shangjia_tv.
        View v = app.find(text);
        while (findIn(v, key) == null) {
            v = (View) v.getParent();
        }
        findIn(v, key).performClick();
        // performClick bypasses the driver's tap, so settle runs whatever the click queued.
        app.settle();
    }

    /** The shown view in `root` whose id name or text is `key`. */
    private static View findIn(View root, String key) {
        // A hidden or gone view is skipped together with its whole subtree, so controls that are
        // shown only in a mode are found only once they are visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // && binds tighter than ||, so a view matches when it has an id whose entry name is key,
        // or when it is a TextView whose text is key.
        if (root.getId() != View.NO_ID && key.equals(root.getResources().getResourceEntryName(root.getId()))
                || root instanceof TextView && key.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // Depth first, in child order, and the first hit wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findIn(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The scanner reads a code: its own result path returns it to the screen that asked. */
    private void scan(String code) throws Exception {
        assertTrue(app.current() instanceof CodeScanActivity);
        // Calls the scanner's private doScanResult with the code, as a camera decode would, and
        // the scanner then returns the code to the screen that asked.
        java.lang.reflect.Method read = CodeScanActivity.class.getDeclaredMethod("doScanResult", String.class);
        read.setAccessible(true);
        read.invoke(app.current(), code);
        app.settle();
    }

    /** Whether the current screen, or a dialog or popup over it, shows `key`. */
    private boolean shows(String key) {
        java.util.List<View> roots = AppDriver.roots();
        // Windows before the current activity's decor view belong to screens underneath, so they
        // are skipped. If that view is absent, indexOf gives -1, Math.max turns it into 0, and
        // every root is searched.
        int from = Math.max(0, roots.indexOf(app.current().getWindow().getDecorView()));
        // Searches the newest windows first, such as dialogs and popups over the screen.
        for (int i = roots.size() - 1; i >= from; i--) {
            if (findIn(roots.get(i), key) != null) {
                return true;
            }
        }
        return false;
    }

    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    @Test
    public void productsTabFiltersSearchesShelvesAndDeletes() {
        productsTab();
        app.tap("type3_ll");
        loaded("清风抽纸 3包");
        // The type3_ll filter must hide the water row that the unfiltered list showed.
        assertTrue(!shows("农夫山泉 550ml"));
        app.tap("all_ll");
        loaded("农夫山泉 550ml");
        app.type("search_et", "薯片").tap("search_tv");
        app.waitFor(() -> !shows("可口可乐 330ml") && shows("乐事薯片 原味"));
        loaded("乐事薯片 原味");

        // shangjia_tv plus the confirm button gives 下架成功. The list then shows 删除, and in that row
        // xiajia_tv deletes the product.
        tapInRow("乐事薯片 原味", "shangjia_tv");
        app.tap("btn_update_sure");
        waitToast("下架成功");
        loaded("删除");
        tapInRow("乐事薯片 原味", "xiajia_tv");
        app.tap("btn_update_sure");
        waitToast("删除成功");
        app.waitFor(() -> !shows("乐事薯片 原味"));
    }

    @Test
    public void addProductWithScanSpecsAttributesAndImage() throws Exception {
        productsTab();
        app.tap("save_tv");
        assertTrue(app.current() instanceof AddProductActivity2);
        // On the new form, save with no name is refused at once: the toast is read without
        // waiting.
        app.tap("save_tv");
        assertEquals("请输入商品名称", toast());

        app.tap("scan_tv");
        assertTrue(app.current() instanceof CodeScanActivity);
        scan("6928804011173");
        app.waitFor(() -> "可口可乐 330ml".equals(text("name_et")));
        assertEquals("6928804011173", text("code_et"));

        app.tap("spec_tv");
        // The spec screen refuses an empty name, and after one is typed the form counts one spec.
        app.tap("save_tv");
        assertEquals("请输入规格1的规格名称", toast());
        app.type("name_et", "大瓶").tap("save_tv");
        assertEquals("已添加1种规格", text("spec_tv"));
        // Saving the attribute screen with no input still leaves the form reporting 2 attributes.
        app.tap("shuxing_tv").tap("save_tv");
        assertEquals("已添加2种属性", text("shuxing_tv"));

        // Writes a real 8×8 PNG to a temp file, whose path is given as the gallery pick.
        File png = File.createTempFile("goods", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        app.tap("img_iv").tap("图库").answer(png.getPath());
        // The form's imgUrl is set only once the picked image has been handled.
        app.waitFor(() -> ((AddProductActivity2) app.current()).imgUrl != null);

        app.type("name_et", "测试矿泉水").type("price_et", "5").tap("category_tv");
        app.tap("饮品");
        assertEquals("饮品", text("category_tv"));
        app.tap("save_tv");
        waitToast("保存成功");
        // The list's refresh settles before the next save asks it to refresh again.
        app.waitFor(() -> app.current() instanceof MainActivity);
        loaded("测试矿泉水");

        tapInRow("测试矿泉水", "edit_tv");
        assertEquals("编辑商品", text("title_tv"));
        app.type("name_et", "测试矿泉水2").tap("save_tv");
        waitToast("保存成功");
        app.waitFor(() -> shows("测试矿泉水2"));
        // the edit form can't show the barcode, and the product keeps it: scanning finds it
        app.waitFor(() -> app.current() instanceof MainActivity);
        // Rescanning the same barcode fills in the edited name, which shows the product kept its
        // code through the edit.
        app.tap("save_tv").tap("scan_tv");
        scan("6928804011173");
        app.waitFor(() -> "测试矿泉水2".equals(text("name_et")));
    }

    @Test
    public void categoriesSortRenameDeleteAndSpecTemplates() {
        productsTab();
        app.tap("type_manager_ll");
        assertTrue(app.current() instanceof ProductTypeManage2Activity);
        waitShown("饮品");
        // An empty category name is refused with a toast, without any waiting.
        app.tap("新增分类").tap("confirm_tv");
        assertEquals("请输入分类名称", toast());
        app.type("name_et", "冷饮").tap("confirm_tv");
        waitToast("保存成功");
        app.waitFor(() -> app.current() instanceof ProductTypeManage2Activity && shows("冷饮"));

        app.tap("sort_tv");
        assertTrue(app.current() instanceof ProductTypeManageActivity);
        tapInRow("冷饮", "up_iv");
        tapInRow("冷饮", "edit_tv");
        app.type("edit_et", "冰饮").tap("confirm_tv");
        waitToast("修改成功");
        // delete_iv can be tapped only after delete_tv, because findIn ignores views that are not
        // visible.
        app.tap("delete_tv");
        tapInRow("冰饮", "delete_iv");
        app.tap("btn_update_sure");
        waitToast("删除成功");
        app.back();
        app.waitFor(() -> app.current() instanceof ProductTypeManage2Activity && shows("饮品"));
        assertTrue(!shows("冰饮"));

        app.tap("specs_tv").tap("新增规格").type("edit_et", "口味").tap("confirm_tv");
        waitShown("口味");
        app.tap("新增子级").type("edit_et", "原味").tap("confirm_tv");
        waitShown("原味");
        // Tapping an existing child opens the same dialog titled 修改子级, and the new name replaces
        // the old one.
        app.tap("原味");
        assertEquals("修改子级", text("title_tv"));
        app.type("edit_et", "辣味").tap("confirm_tv");
        waitShown("辣味");
        assertTrue(!shows("原味"));
    }

    @Test
    public void liveProductsListSearchShelveAndAdd() {
        productsTab();
        app.tap("zhibo_product_tv");
        assertTrue(app.current() instanceof ProductActivity);
        loaded("可口可乐 330ml");
        app.tap("search_tv");
        assertEquals("请输入产品名称", toast());
        app.type("search_et", "可乐").tap("search_tv");
        app.waitFor(() -> !shows("农夫山泉 550ml") && shows("可口可乐 330ml"));
        // clearing the search, once the search has loaded, brings the whole list back
        loaded("可口可乐 330ml");
        app.type("search_et", "");
        loaded("农夫山泉 550ml");
        tapInRow("可口可乐 330ml", "shangjia_tv");
        app.tap("btn_update_sure");
        waitToast("下架成功");
        loaded("已下架");
        app.tap("type3_ll");
        loaded("可口可乐 330ml");
        // this list deletes nothing: 删除 asks no question
        tapInRow("可口可乐 330ml", "xiajia_tv");
        assertTrue(!shows("是否删除商品？"));
        app.tap("save_tv");
        assertTrue(app.current() instanceof ZHiboAddProductActivity);
        app.tap("refesh_tv");
    }

    /** Opens the stock screen from the home tab. */
    private void stockScreen() {
        app.login().tap("home_tv").tap("kczs_rl");
        assertTrue(app.current() instanceof KuCunActivity);
        // Waits for a nonzero total as well as the list, so the total read later is the loaded
        // one.
        app.waitFor(() -> shows("农夫山泉 550ml") && !"0".equals(text("total_tv")));
        pause();
    }

    @Test
    public void stockInOutLogAndDelete() {
        stockScreen();
        String total = text("total_tv");
        tapInRow("清风抽纸 3包", "ruku_tv");
        app.tap("jia_iv").tap("jia_iv");
        // Two taps of jia_iv give 3, so the count starts at 1.
        assertEquals("3", text("num_et"));
        pause();
        app.tap("save_tv");
        waitToast("入库成功");
        app.waitFor(() -> !total.equals(text("total_tv")));
        // The total rises by exactly the stock added: a total of 40 must read 43.
        assertEquals(Integer.parseInt(total) + 3, Integer.parseInt(text("total_tv")));

        pause();
        tapInRow("清风抽纸 3包", "chuku_tv");
        pause();
        app.type("num_et", "999").tap("save_tv");
        // 999 is more than the row's stock, so the refusal is shown at once.
        assertEquals("出库数量不能大于库存数量", toast());
        app.type("num_et", "1").tap("save_tv");
        waitToast("出库成功");

        tapInRow("清风抽纸 3包", "jilu_tv");
        assertTrue(app.current() instanceof StockLogActivity);
        loaded("状态：出库");
        // type_tv opens a chooser, and the log then shows only entries of the picked kind.
        app.tap("type_tv").tap("入库");
        app.waitFor(() -> !shows("状态：出库") && shows("状态：入库"));
        loaded("状态：入库");
        app.tap("type_tv").tap("全部");
        loaded("状态：出库");
        // In a log row, save_tv is the delete control, which asks for confirmation.
        tapInRow("状态：出库", "save_tv");
        app.tap("btn_update_sure");
        waitToast("删除成功");
        app.waitFor(() -> !shows("状态：出库"));
        app.back();

        tapInRow("清风抽纸 3包", "delete_tv");
        app.tap("btn_update_sure");
        waitToast("删除成功");
        app.waitFor(() -> !shows("清风抽纸 3包"));
    }

    @Test
    public void stockFilterAndLowStockOrder() {
        stockScreen();
        app.tap("shaixuan_tv");
        app.waitFor(() -> shows("item_ll") && shows("蓝色"));
        app.tap("蓝色");
        pause();
        app.tap("save_tv");
        // Saving the filter leaves only the rows that match the picked colour.
        app.waitFor(() -> !shows("红色 M") && shows("蓝色 L"));
        pause();
        app.tap("shaixuan_tv");
        pause();
        app.tap("reset_tv");
        waitShown("红色 M");
        pause();
        // The low-stock view must list more than two rows with their counts in ascending order.
        app.tap("insufficient_ll");
        app.waitFor(() -> {
            java.util.List<Integer> counts = new java.util.ArrayList<>();
            collectCounts(app.find("product_mlv"), counts);
            java.util.List<Integer> sorted = new java.util.ArrayList<>(counts);
            java.util.Collections.sort(sorted);
            return counts.size() > 2 && counts.equals(sorted);
        });
    }

    /** The stock counts the rows show ("库存数：N"), top to bottom. */
    private static void collectCounts(View v, java.util.List<Integer> out) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("库存数：")) {
            // substring(4) drops the four-character prefix, so "库存数：12" gives 12. Rows are visited
            // in tree order, which is top to bottom here.
            out.add(Integer.parseInt(((TextView) v).getText().toString().substring(4)));
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectCounts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void stockTabInMainShell() {
        productsTab();
        // back on the products tab leads to the stock list inside the main shell.
        app.tap("back");
        app.waitFor(() -> shows("total_tv") && shows("农夫山泉 550ml"));
        tapInRow("农夫山泉 550ml", "ruku_tv");
        app.tap("save_tv");
        waitToast("入库成功");
    }

    @Test
    public void scanInKnownAndUnknownCodes() throws Exception {
        stockScreen();
        app.tap("ruku_tv");
        assertTrue(app.current() instanceof CodeScanActivity);
        assertEquals("扫码入库", text("livepusher_title_textview"));
        scan("6921168509256");
        app.waitFor(() -> shows("当前入库产品："));
        assertEquals("农夫山泉 550ml", text("name_tv"));
        app.tap("save_tv");
        waitToast("入库成功");

        // a product with no stock yet, which the manual pick lists
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server().baseUrl() + "/Product").openConnection();
        // Adds a product straight on the stub server, with no stock, so the manual pick has it to
        // list.
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write("{\"Title\":\"零库存样品\",\"SellPrice\":\"1\"}".getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
        pause();
        app.tap("ruku_tv");
        // The server knows no product for this code, so the screen offers a manual pick.
        scan("0000000000000");
        waitShown("当前未识别，是否手动选择");
        app.tap("去选");
        assertTrue(app.current() instanceof KucunChooseActivity);
        assertEquals(1, ((KucunChooseActivity) app.current()).type);
        waitShown("零库存样品");
        app.tap("零库存样品");
        // Picking returns to the stock screen, with the chosen product set for stock in.
        app.waitFor(() -> app.current() instanceof KuCunActivity && shows("当前入库产品："));
        assertEquals("零库存样品", text("name_tv"));
    }

    @Test
    public void scanOutCapsAtStockAndStockTabForwardsScan() throws Exception {
        productsTab();
        app.tap("back");
        waitShown("chuku_tv");
        app.tap("chuku_tv");
        // From the stock tab, chuku_tv opens this scanner. scan requires it to also be a
        // CodeScanActivity.
        assertTrue(app.current() instanceof com.tencent.liteav.demo.livepusher.camerapush.ui.QRCodeScanActivity);
        scan("6921168509256");
        app.waitFor(() -> shows("当前出库产品："));
        // The hint shows the current stock, and 100000 is far above it.
        assertTrue(text("tips_tv").startsWith("填写数量（当前库存"));
        app.type("num_et", "100000").tap("save_tv");
        assertEquals("出库数量不能大于库存数量", toast());
        app.type("num_et", "1").tap("save_tv");
        waitToast("出库成功");
        // Scanning from the tab leaves the main shell holding its stock fragment.
        assertNotNull(((MainActivity) app.current()).kuncunFragment);
        assertTrue(((MainActivity) app.current()).kuncunFragment instanceof KuncunFragment);
    }
}
