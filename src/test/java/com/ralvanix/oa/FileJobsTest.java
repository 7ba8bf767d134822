/*
 * Runs the app under Robolectric against a fresh OaStubServer for each test, and checks the file
 * library, its search, the image preview and the web browser screen. Each test reaches its screen
 * from the main screen through AppDriver and acts on the bound views. It then uses waitUntil to
 * poll for the server's answers to show up. Downloads land in Config.getFileDir(), and opened()
 * takes the ACTION_VIEW intent that ends a download from the application's started activities.
 */
package com.ralvanix.oa;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.setting.Config;
import com.ralvanix.oa.config.JsHelper;
import com.ralvanix.oa.databinding.AtyFileLiabraryBinding;
import com.ralvanix.oa.databinding.AtyLiabrarySearchBinding;
import com.ralvanix.oa.databinding.AtyPreviewBinding;
import com.ralvanix.oa.databinding.AtyWebBrowserBinding;
import com.ralvanix.oa.databinding.ItemFileLiabraryBinding;
import com.ralvanix.oa.view.aty.FileLiabraryAty;
import com.ralvanix.oa.view.aty.FileLiabrarySearchAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.MipushTestActivity;
import com.ralvanix.oa.view.aty.PreviewAty;
import com.ralvanix.oa.view.aty.WebBrowserAty;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.OaStubServer;

import static com.ralvanix.oa.AppDriver.binding;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.home;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.tab;
import static com.ralvanix.oa.AppDriver.tap;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The file library, the image preview and the web page, from the main screen against the stand-in server
 * (its seeded library: folders 行政, 人事 and 技术文档 at the top).
 */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    private OaStubServer server;

    @Before
    public void startServerAndPointAppAtIt() throws Exception {
        // A new server for each test, so nothing one test puts in its store is seen by the next.
        server = new OaStubServer(0, 0);
        server.start();
        // Called only after start(), so AppDriver is handed a server that is already running.
        AppDriver.pointAt(server);
    }

    @After
    public void closeAppAndServer() {
        // Teardown runs in the reverse order of setup: the app is shut first, then the server.
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void theLibraryOpensFoldersLevelByLevelAndAFileDownloadsAndOpens() throws Exception {
        AtyFileLiabraryBinding library = binding(library(home()));
        // The list fills from the server's answer, so the test polls until all three top folders
        // are shown.
        waitUntil("the top folders", () -> texts(library.swipeTarget).containsAll(Arrays.asList("行政", "人事", "技术文档")));
        assertEquals("文件库", library.toolbar.tvTitle.getText().toString());
        // the list takes the screen below the toolbar and the search entry
        assertTrue(library.swipeTarget.getHeight() > 0 && library.toolbar.getRoot().getBottom() < library.getRoot().getHeight());

        tap(library.swipeTarget, "行政");
        // The toolbar title follows the folder just opened; two rows is what the seeded 行政 folder
        // holds.
        waitUntil("行政", () -> "行政".equals(library.toolbar.tvTitle.getText().toString()) && rows(library.swipeTarget) == 2);
        tap(library.swipeTarget, "规章制度");
        waitUntil("规章制度", () -> "规章制度".equals(library.toolbar.tvTitle.getText().toString())
                && texts(library.swipeTarget).contains("差旅报销标准.xls"));

        // Tapping a file row downloads the file and then hands it to a viewer, which opened()
        // waits for.
        tap(library.swipeTarget, "考勤管理制度.docx");
        Intent opened = opened();
        // The saved name puts 21 before the file's name, just as the web test's third argument 501
        // is put before notice.txt.
        File file = new File(Config.getFileDir(), "21考勤管理制度.docx");
        // Only the last path segment is compared, because the opened Uri need not be a file: Uri
        // (the web test gets a FileProvider one).
        assertEquals(Uri.fromFile(file).getLastPathSegment(), opened.getData().getLastPathSegment());
        // Reading the text as UTF-8 checks that the bytes really arrived, not just that a file
        // exists.
        assertTrue(read(file).startsWith("考勤管理制度\n第一条"));
        assertEquals("下载成功！", ShadowToast.getTextOfLatestToast());

        // Back climbs one folder level and keeps the screen open; the second press returns to the
        // three top rows.
        library.toolbar.tvBack.performClick();
        waitUntil("back up to 行政", () -> "行政".equals(library.toolbar.tvTitle.getText().toString()));
        library.toolbar.tvBack.performClick();
        waitUntil("back at the top", () -> "文件库".equals(library.toolbar.tvTitle.getText().toString())
                && rows(library.swipeTarget) == 3);
    }

    @Test
    public void theSearchFindsEntriesBelowTheTopAndAFolderPickedThereOpensInTheLibrary() throws Exception {
        FileLiabraryAty libraryScreen = library(home());
        AtyFileLiabraryBinding library = binding(libraryScreen);
        // The top level must be loaded before the search entry is used.
        waitUntil("the top folders", () -> rows(library.swipeTarget) == 3);
        library.queryText.performClick();
        FileLiabrarySearchAty searchScreen = follow(FileLiabrarySearchAty.class);
        AtyLiabrarySearchBinding search = binding(searchScreen);
        search.keyWordEdit.setText("制度");
        // The search runs on the keyboard's search action; setting the text alone starts nothing.
        search.keyWordEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both hits lie below the top level, and exactly two rows means nothing else matched.
        waitUntil("the results", () -> texts(search.swipeTarget).containsAll(Arrays.asList("规章制度", "考勤管理制度.docx"))
                && rows(search.swipeTarget) == 2);
        ItemFileLiabraryBinding row = DataBindingUtil.getBinding(
                search.swipeTarget.findViewHolderForAdapterPosition(1).itemView);
        // Exactly one colour span lies in the first 8 characters of the row at position 1. 制度 sits
        // at 4–6 in 考勤管理制度.docx, so the keyword is marked once.
        assertEquals(1, ((Spanned) row.fileNameView.getText()).getSpans(0, 8, ForegroundColorSpan.class).length);

        // a file found is downloaded and opened once
        tap(search.swipeTarget, "考勤管理制度.docx");
        // opened() takes the first view intent started by the tap.
        opened();
        // The condition sleeps 300 ms and then holds, so waitUntil returns after one pause. The
        // pause gives a second open, if there is one, time to be started before the check below.
        waitUntil("the downloads to settle", () -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return true;
        });
        // A null next activity means the file was not handed to a viewer a second time.
        assertNull("opened twice", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(search.swipeTarget, "规章制度");
        // Picking a folder in the results closes the search, and the library screen then shows
        // that folder.
        assertTrue(searchScreen.isFinishing());
        waitUntil("规章制度 in the library", () -> "规章制度".equals(library.toolbar.tvTitle.getText().toString())
                && texts(library.swipeTarget).contains("考勤管理制度.docx"));
    }

    @Test
    public void thePreviewPagesTheImagesWithACounterAndSavesTheImageShown() throws Exception {
        home();
        // The name none.png is used for an image the server does not have, so saving it has to
        // fail.
        String missing = server.baseUrl() + "oabase/image/none.png";
        String autumn = server.baseUrl() + "oabase/image/banner-autumn.png";
        String safety = server.baseUrl() + "oabase/image/banner-safety.png";
        // as an image attachment opens it
        ARouter.getInstance().build("/image/preview").withString("path", autumn)
                .withStringArrayList("paths", new ArrayList<>(Arrays.asList(missing, autumn, safety))).navigation();
        AtyPreviewBinding preview = binding(follow(PreviewAty.class));
        // The counter starts at the page of "path" within "paths": autumn is at index 1 of 3,
        // which gives "2/3".
        assertEquals("2/3", preview.pageCounter.getText().toString());

        preview.viewPager.setCurrentItem(0);
        assertEquals("1/3", preview.pageCounter.getText().toString());
        preview.viewPager.getChildAt(0).performLongClick();
        preview.saveButton.performClick();
        // Saving the missing image ends in the failure toast rather than a file.
        waitUntil("the failed save", () -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));

        // the image shown is saved into the app's folder; handing it to the gallery (MediaStore.insertImage) needs
        // an image decoder, which this host's graphics lack
        preview.viewPager.setCurrentItem(2);
        assertEquals("3/3", preview.pageCounter.getText().toString());
        preview.saveButton.performClick();
        // The test fetches the same image straight from the server so the saved bytes can be
        // compared with it.
        byte[] shown = fetch(safety);
        waitUntil("the save", () -> {
            // Exactly one .png may exist. bytes() gives an empty array if a read fails, so an
            // unfinished file makes the check fail and the wait retries.
            File[] saved = Config.getFileDir().listFiles((dir, name) -> name.endsWith(".png"));
            return saved != null && saved.length == 1 && Arrays.equals(shown, bytes(saved[0]));
        });
    }

    @Test
    public void theWebPageLoadsWithTheTokenCookieDownloadsAndChoosesFilesForThePageAndGoesBackHome() throws Exception {
        home();
        // a notice's push, opened: the web page, to go back to the main screen
        AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MipushTestActivity.class)
                .putExtra("body", "{\"extra\":{\"pushType\":\"1\",\"pushId\":\"501\"}}"));
        // The push with pushType "1" and pushId "501" leads to the web screen.
        WebBrowserAty web = follow(WebBrowserAty.class);
        AtyWebBrowserBinding page = binding(web);
        // The page URL carries the pushId as its id.
        String url = server.baseUrl() + "detail.html?id=501";
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // The cookie for the server's host carries the logged-in user's token.
        assertTrue(CookieManager.getInstance().getCookie(url)
                .contains("userToken=" + OaApplication.getInstance().getLoginHelper().getToken()));
        assertEquals("公告详情", page.titleText.getText().toString());

        // the page's attachment link, through the bridge: downloaded into the app's folder and opened
        String attachment = server.baseUrl() + "oabase/library/file/23/notice.txt";
        ((JsHelper) shadowOf(page.webView).getJavascriptInterface("helper")).onDownLoad2(attachment, "notice.txt", "501");
        Intent opened = opened();
        // The viewer intent's type comes from the .txt file, as text/plain.
        assertEquals("text/plain", opened.getType());
        assertTrue(read(new File(Config.getFileDir(), "501notice.txt")).startsWith("国庆节"));

        // a download link: the download manager saves it where the screen looks for it the next time
        shadowOf(page.webView).getDownloadListener().onDownloadStart(attachment, "", "", "text/plain", 10);
        DownloadManager downloads = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        File target = new File(shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getPath());
        assertTrue(target.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()));
        // The shadow DownloadManager only records the request, so the test writes the file at its
        // destination itself.
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), fetch(attachment));
        // A second start while the file exists queues no new request: the count stays 1, and the
        // existing file is opened through the app's ".myprovider" FileProvider.
        shadowOf(page.webView).getDownloadListener().onDownloadStart(attachment, "", "", "text/plain", 10);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(FileProvider.getUriForFile(web, web.getPackageName() + ".myprovider", target), opened().getData());

        // a file input opens the chooser for its result (reading the result back needs the WebView provider,
        // FileChooserParams.parseResult, which this host lacks)
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> { }, new Chooser());
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // The app asks for the chooser's result under request code 100.
        assertEquals(100, chooser.requestCode);

        page.backText.performClick();
        // Back closes the web screen and returns to the main screen.
        assertTrue(web.isFinishing());
        follow(HomeAty.class);

        // a page on another host gets neither the login token nor the device id
        String other = "http://files.example/notice.html";
        // This time the screen is opened straight from a "url" extra, with no push.
        AtyWebBrowserBinding outside = binding(AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), WebBrowserAty.class).putExtra("url", other)));
        assertEquals(other, shadowOf(outside.webView).getLastLoadedUrl());
        // A null cookie for the other host means no token was set for it.
        assertNull(CookieManager.getInstance().getCookie(other));
    }

    /** Taps the workbench's library tile. */
    private static FileLiabraryAty library(HomeAty home) {
        // tab() finds the workbench fragment; the tile is then tapped by its text.
        tap(tab(home, WorkBenchFragment.class).getView(), "文件库");
        return follow(FileLiabraryAty.class);
    }

    /** The file the app hands to a viewer. */
    private static Intent opened() {
        // A one-element array lets the polling lambda hand back the intent it found.
        final Intent[] view = new Intent[1];
        waitUntil("a file opened", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each poll takes one started activity off the queue; any that is not ACTION_VIEW is
            // dropped.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) view[0] = next;
            return view[0] != null;
        });
        return view[0];
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Returns an empty array instead of throwing, so a poll that catches the file mid-write just
     * compares unequal.
     */
    private static byte[] bytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads directly from the server, apart from the app, so the result serves as the expected
        // content.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** What a page's file input asks for. */
    private static class Chooser extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            // Mode, accept types and createIntent describe a single image pick, made like the
            // page's file input.
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
    }
}
