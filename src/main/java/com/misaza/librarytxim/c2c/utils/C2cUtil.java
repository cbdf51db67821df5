/*
 * Small helpers for the IM layer. Null-tolerant wrappers invoke an IUIKitCallback's error, success
 * or paging method, and the error paths pass the message through ErrorMessageConverter. The class
 * also parses a date string with a given pattern into epoch milliseconds, and picks a bracketed
 * image label from the static language code on C2CChatActivity.
 */
package com.misaza.librarytxim.c2c.utils;

import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.utils.ErrorMessageConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class C2cUtil {
    /**
     * Does nothing when the callback is null. The description passed on is the converted text
     * built from code and desc, not desc itself.
     */
    public static <T> void callbackOnError(IUIKitCallback<T> callBack, String module, int code, String desc) {
        if (callBack != null) {
            callBack.onError(module, code, ErrorMessageConverter.convertIMError(code, desc));
        }
    }

    /**
     * The same as the three-argument variant, but the module reported is null.
     */
    public static <T> void callbackOnError(IUIKitCallback<T> callBack, int code, String desc) {
        if (callBack != null) {
            callBack.onError(null, code, ErrorMessageConverter.convertIMError(code, desc));
        }
    }

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    /**
     * Forwards the data together with whether paging has finished and the next sequence to
     * request.
     */
    public static <T> void callbackOnSuccessPaging(IUIKitCallback<T> callBack, T data,
                                                   boolean isFinished, long nextSeq) {
        if (callBack != null) {
            callBack.OnSuccessPaging(data, isFinished, nextSeq);
        }
    }

    /**
     * 字符串转换成日期时间戳
     * @param dataString
     * @param time
     * @return
     */
    public static long getStringToDate(String dataString,String time) {
       // Parsing uses the default locale and time zone. On a ParseException the stack trace is
       // printed and the current time is returned, because date starts as new Date(). For example,
       // "0001-01-01 00:00:00" with "yyyy-MM-dd HH:mm:ss" yields a large negative value.
       SimpleDateFormat sdf= new SimpleDateFormat(time);
        Date date = new Date();
        try{
            date = sdf.parse(dataString);
        }catch(ParseException e){
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getImageLang() {
        // Any language code not listed, such as "fr", falls to the English label.
        switch (C2CChatActivity.OTHER_LANG){
            case "zh-Hans":
                return "[图片]";
            case "zh-Hant":
                return "[圖片]";
            case "es":
                return "[Imagen]";
            case "th":
                return "[รูปภาพ]";
            case "in":
                return "[Gambar]";
            case "pt":
                return "[Imagem]";
            default:
                return "[Picture]";

        }
    }
}
