/*
 * Small stand-in for the Luban image compressor's CompressionPredicate, written from the app's
 * calls: says whether a file should be compressed at all.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
