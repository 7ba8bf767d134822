package com.jh.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * The update download: DownloadHelper saves the response stream under the name taken from the
 * version url.
 */
public class FileToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadIsSavedWhole() throws Exception {
        String name = FileTool.getFileName("http://oa.example.com/apk/oa-2.1.0.apk");
        assertEquals("oa-2.1.0.apk", name);

        File dir = new File(tmp.getRoot(), "OA/apk");
        assertTrue(FileTool.createOrExistsDir(dir.getPath()));
        byte[] data = new byte[100_000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        File file = new File(dir, name);
        assertTrue(FileTool.saveStreamToFile(new ByteArrayInputStream(data), file.getPath()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertTrue(FileTool.isFileExists(file));
    }
}
