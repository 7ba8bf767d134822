/*
 * Static bitmap helpers: decoding from files or bytes with power-of-two downsampling, EXIF-based
 * rotation, area-based shrinking, color string parsing and JPEG export. compressImage chains them:
 * decodeSampledBitmap loads a reduced bitmap (a bounds-only pass, then calculateInSampleSize, then
 * the real decode), readExifRotation reads the orientation tag, rotateBitmap turns the pixels
 * upright, and the result is written as a JPEG. No state is kept between calls.
 */
package com.jh.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTool {
  // 这个静态方法就是用来给定一个inSampleSize的具体值
  private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqH) {
    // A zero requested size means no limit, so no downsampling is applied.
    if (reqWidth == 0 || reqH == 0) {
      return 1; // 此时缩放比为1
    }
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1; // 设置1为初始的inSampleSize缩放大小

    // 如果实际的宽度或高度比我们请求的高度和宽度更大
    if (height >= reqH || width >= reqWidth) {

      // inSampleSize doubles while half the source still reaches both requested sizes, so the
      // decoded image never drops below the request. Example with the 480x800 request: a 2000x3000
      // source gives halves 1000x1500. At 1 both fit, so it becomes 2. At 2 the height 750 is
      // under 800, so 2 is returned and the decode is 1000x1500.
      final int halfHeight = height / 2; //  取一半的实际宽度和高度值
      final int halfWidth = width / 2;

      //然后计算inSimpleSize
      //当我们计算以后的实际宽度和高度比我们请求的宽度和高度更大，的时候
      //我们计算的结果乘以2
      while ((halfHeight / inSampleSize) >= reqH
          && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    // 最后完成inSimpleSize的赋值工作
    return inSampleSize;
  }

  /**
   * 返回color 色值，字符串解析有问题的话，返回的结果是白色
   */
  public static int parseColor(String s) {
    // White is the fallback for null, empty or unparsable input. A missing leading '#' is added,
    // so "FF0000" parses as "#FF0000".
    int def = 0xFFFFFFFF;
    try {
      if (!TextUtils.isEmpty(s)) {
        if (!s.startsWith("#")) {
          s = "#" + s;
        }
        def = Color.parseColor(s);
      }
    } catch (Exception ig) {
    }
    return def;
  }

  //该方法直接将Bitmap旋转degrees个角度并输出
  public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
    // A null bitmap is returned as is. Otherwise a new filtered bitmap is drawn through the
    // rotation matrix; for 90 or 270 degrees its width and height are swapped.
    Bitmap rotatedBitmap = bitmap;
    if (rotatedBitmap != null) {
      //旋转图片步骤是通过矩阵实现的，只需要生成degrees的矩阵
      //setRotate相当于重置角度值，再叠加过后只显示叠加后的图片。
      Matrix m = new Matrix();
          /*rotate相同，相当于postRotate是随着上一次的角度叠加
          比如原来是顺时针旋转90度，现在再旋转相当于相对于原来的图片直接顺时针旋转180度*/
      m.postRotate(degrees);
      // 核心算法，利用纯数通过位移得到新的图片
      rotatedBitmap = Bitmap.createBitmap(
          bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
          m, true);
    }
    return rotatedBitmap;
  }

  public static Bitmap decodeBytes(byte[] data) {
    // An empty array yields null without calling the decoder, and bytes the decoder cannot read
    // also give null.
    if (data.length != 0) {
      //转化为字节数组流在输出
      return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
    return null;
  }

  //创建Drawable
  public static Drawable createDrawable(Bitmap bitmap) {
    return new BitmapDrawable(bitmap);
  }

  /**
   * quality is the JPEG quality passed to Bitmap.compress, 0 to 100. The path of savePath is
   * returned whether or not the write succeeded, because every exception in the write block is
   * caught and dropped.
   */
  public static String compressImage(String srcPath, String savePath, int quality) {
    Bitmap bitmap = decodeSampledBitmap(srcPath);
    int rotation = readExifRotation(srcPath);
    if (rotation != 0) {
      bitmap = rotateBitmap(bitmap, rotation);
    }
    File f = new File(savePath);
    try {
      // A new file needs its parent directories. An existing file is deleted before it is opened
      // again for writing.
      if (!f.exists()) {
        f.getParentFile().mkdirs();
      } else {
        f.delete();
      }
      FileOutputStream out = new FileOutputStream(f);
      try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
      } finally {
        // The stream is closed even if compress throws.
        out.close();
      }
    } catch (Exception e) {
    }

    return f.getPath();
  }

  //压缩图像
  public static Bitmap scaleDown(Bitmap bitmap) {
    int area = bitmap.getWidth() * bitmap.getHeight();
    // Integer division makes scalingDown 1 or less for any area under 320000 pixels, and the same
    // instance is then returned.
    int scalingDown = area / 400 / 400;
    if (scalingDown <= 1) {
      return bitmap;
    }
    // Scaling both axes by 1/sqrt(factor) divides the area by the factor. For example, 1600x1200
    // gives 1920000/160000 = 12, a scale of about 0.289, and roughly 462x346.
    Matrix matrix = new Matrix();
    //按面积比例将图片缩小
    matrix.postScale((float) (1 / Math.sqrt((double) scalingDown)),
        (float) (1 / Math.sqrt((double) scalingDown)));
    //重新生成图片
    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    return bitmap;
  }

  public static Bitmap decodeSampledBitmap(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // 读取到一个Options里面，然后
    // 可以通过options.outHeight|options.outWidth获得实际的大小，而不用加载进内存
    options.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, this pass allocates no pixels and returns null. It only fills
    // outWidth and outHeight for the size calculation.
    BitmapFactory.decodeFile(path, options);
    //调用calculateInSampleSize方法计算inSampleSize值多少
    options.inSampleSize = calculateInSampleSize(options, 480, 800);
    // 使用获取到的inSampleSize值再次解析图片
    options.inJustDecodeBounds = false;
    // The second pass decodes at the computed sample size against a request 480 wide and 800 high.
    // It gives null if the file cannot be decoded.
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);//这个bitmap就是我们需要的和原图相相比小的多的图片了
    return bitmap;
  }


  public static Drawable decodeDrawable(byte[] data) {
    // A null array is stopped here because decodeBytes reads its length without a check.
    if (data == null) {
      return null;
    }
    Bitmap bitmap = decodeBytes(data);
    return createDrawable(bitmap);
  }


  public static int readExifRotation(String filepath) {
    int rotate = 0;
    ExifInterface exif;
    try {
      exif = new ExifInterface(filepath);
      // Only the three pure rotation orientations map to degrees. Normal, missing, flipped or
      // transposed tags give 0, and an unreadable file also gives 0 after its stack trace is
      // printed.
      int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_NORMAL);
      switch (tag) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotate = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotate = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotate = 270;
          break;
        default:
          break;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return rotate;
  }


}
