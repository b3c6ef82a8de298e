/*
 * Formats varargs into one logcat message under the tag, prefixed with the call site as
 * "(Class#method:line) ". A trailing Throwable is appended as a stack trace. Debug output is
 * dropped unless the static verbose flag is set, and messages of 4000 characters or more are split
 * across several entries. println is synchronized, so chunks from concurrent calls on the same
 * logger do not interleave.
 */
package app.support2;

import android.util.Log;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger2 {
    /**
     * Static, so one switch governs every Logger2 instance.
     */
    public static boolean verbose;
    public final String tag;

    public Logger2(String str) {
        this.tag = str;
    }

    @SuppressFBWarnings({"INFORMATION_EXPOSURE_THROUGH_AN_ERROR_MESSAGE"})
    public final synchronized void println(int i, Object... objArr) {
        int i2;
        // Debug output only when verbose logging is on
        if (i != 3 || verbose) {
            StringBuilder sb = new StringBuilder();
            int length = objArr.length;
            boolean z = true;
            Throwable th = null;
            int i5 = 0;
            while (true) {
                if (i5 >= length) {
                    break;
                }
                Object obj = objArr[i5];
                // Only a Throwable in the final position becomes the cause; anywhere else it is
                // printed with toString. Arguments are joined by single spaces, and null becomes
                // "(null)", so ("a", null, ex) gives "a (null)" plus ex's trace.
                if (i5 != length - 1 || !(obj instanceof Throwable)) {
                    if (!z) {
                        sb.append((Object) " ");
                    }
                    if (obj == null) {
                        obj = "(null)";
                    }
                    sb.append(obj.toString());
                    i5++;
                    z = false;
                } else {
                    th = (Throwable) obj;
                    break;
                }
            }
            StringWriter stringWriter = new StringWriter(256);
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Frame 4 is read as the call site on the assumption that one wrapper such as error()
            // sits between the caller and println.
            if (stackTrace.length > 4) {
                StackTraceElement stackTraceElement = stackTrace[4];
                String className = stackTraceElement.getClassName();
                String methodName = stackTraceElement.getMethodName();
                Integer valueOf = Integer.valueOf(stackTraceElement.getLineNumber());
                stringWriter.append((CharSequence) "(");
                if (className == null) {
                    className = "null";
                }
                stringWriter.append((CharSequence) className);
                stringWriter.append((CharSequence) "#");
                if (methodName == null) {
                    methodName = "null";
                }
                stringWriter.append((CharSequence) methodName);
                stringWriter.append((CharSequence) ":");
                stringWriter.append((CharSequence) valueOf.toString());
                stringWriter.append((CharSequence) ") ");
            }
            stringWriter.append((CharSequence) sb.toString());
            if (th == null) {
                i2 = 0;
            } else {
                stringWriter.append((CharSequence) "\nCaused by: ");
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                th.printStackTrace(printWriter);
                printWriter.flush();
                i2 = 0;
            }
            String obj2 = stringWriter.toString();
            if (obj2.length() < 4000) {
                // ASSERT goes through Log.wtf; every other level goes through Log.println.
                if (i == 7) {
                    Log.wtf(this.tag, obj2);
                } else {
                    Log.println(i, this.tag, obj2);
                }
            } else {
                // Split long messages into chunks of at most 4000 characters, preferring line breaks
                int length2 = obj2.length();
                // Chunks split at newlines, which are themselves dropped, and any line over 4000
                // characters is cut every 4000. A 9000-character line with no newline logs
                // [0,4000), [4000,8000) and [8000,9000), then i2 becomes 9001 and the loop ends.
                while (i2 < length2) {
                    // Character 10 is '\n'; when no newline remains, the line runs to the end.
                    int indexOf = obj2.indexOf(10, i2);
                    if (indexOf == -1) {
                        indexOf = length2;
                    }
                    while (true) {
                        int min = Math.min(indexOf, i2 + 4000);
                        String substring = obj2.substring(i2, min);
                        if (i == 7) {
                            Log.wtf(this.tag, substring);
                        } else {
                            Log.println(i, this.tag, substring);
                        }
                        if (min >= indexOf) {
                            i2 = min + 1;
                            break;
                        }
                        i2 = min;
                    }
                }
            }
        }
    }

    /**
     * Priority 6 is Log.ERROR, so error output is never filtered by verbose.
     */
    public final void error(Object... objArr) {
        println(6, objArr);
    }
}
