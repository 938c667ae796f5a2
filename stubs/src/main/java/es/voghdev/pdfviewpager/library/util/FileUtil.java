// Stand-in for es.voghdev.pdfviewpager FileUtil: the file name a remote PDF is saved under.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    private FileUtil() {
    }

    /** The part after the last '/', e.g. "https://host/docs/plan.pdf" gives "plan.pdf". */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
