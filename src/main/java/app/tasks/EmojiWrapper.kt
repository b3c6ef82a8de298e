/*
 * Adapts one source and holder pair to several unrelated roles chosen by the constructor: an
 * EditText with its emoji helper, a package provider with the empty resolver cache, or any pair
 * passed in. Each method casts source and holder to the types its role needs, so calling a method
 * meant for another role fails with ClassCastException. For EditText use, readAttributes reads the
 * emoji flag and hands it to setEmojiEnabled, while the wrap methods add emoji handling. The
 * writer methods delegate to holder as a ResourceWriter.
 */
package app.tasks

import app.file.ObserverOwner
import bitmaps.BitmapHolder
import descriptors.ClassSymbol
import emoji.EditTextEmojiHelper
import emoji.EmojiInputConnection
import emoji.EmojiKeyListener
import emoji.EmojiWatcher
import encoding.ResourceWriter
import encoding.WriteOptions
import encoding.WriteStrategy
import javamodel.JavaClassInfo
import javamodel.OriginKind
import lookup.LookupSource
import packages.PackageProvider
import pools.BitmapRecycler
import res.Styleables
import resolve.ResolverCache
import resources.ResourceRef
import tracking.Trackers
import android.graphics.drawable.BitmapDrawable
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import java.io.File

class EmojiWrapper : ResourceWriter, com.google.android.gms.internal.measurement.J_2 {

    /**
     * Typed Any because each constructor stores a different kind of object here, and each method
     * casts it back to the one it expects.
     */
    val source: Any
    val holder: Any

    constructor(source: PackageProvider) {
        this.source = source

        val emptyCache = ResolverCache.EMPTY
        this.holder = emptyCache
    }

    constructor(source: Any, holder: Any) {
        this.source = source
        this.holder = holder
    }

    constructor(editText: EditText) {
        this.source = editText
        this.holder = EditTextEmojiHelper(editText)
    }

    /**
     * Puts value into the result of copy() on source as Trackers, keyed by holder as a String, and
     * returns that result rather than source.
     */
    override fun a(value: com.google.android.gms.internal.measurement.q_2): Trackers {
        val copy = (source as Trackers).copy()
        copy.put(holder as String, value)
        return copy
    }

    /**
     * A null listener stays null, and a NumberKeyListener or an existing EmojiKeyListener comes
     * back unchanged, so nothing is wrapped twice. Any other listener, such as a plain text key
     * listener, is wrapped in a new EmojiKeyListener.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        var listener = keyListener
        if (listener !is NumberKeyListener) {
            if (listener !is EmojiKeyListener) {
                if (listener == null) {
                    listener = null
                } else if (listener !is NumberKeyListener) {
                    listener = EmojiKeyListener(listener)
                }
            }
        }
        return listener
    }

    fun readAttributes(attrs: AttributeSet?, defStyle: Int) {

        val array = (source as EditText).context.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, defStyle, 0)

        var isEnabled = true
        try {
            // index 14 holds the emoji enabled flag, enabled when absent
            if (array.hasValue(14)) {
                isEnabled = array.getBoolean(14, true)
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading throws, before
            // the flag is applied.
            array.recycle()
        }

        this.setEmojiEnabled(isEnabled)
    }


    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo): InputConnection? {
        val helper = this.holder as EditTextEmojiHelper
        var connection = inputConnection
        if (connection == null) {
            connection = null
        } else {
            val impl = helper.impl
            // An existing EmojiInputConnection is returned as is, so repeated calls don't nest
            // wrappers.
            if (connection !is EmojiInputConnection) {
                connection = EmojiInputConnection(impl.editText, connection, editorInfo)
            }
        }
        return connection
    }

    override fun writeStrategy(options: WriteOptions): WriteStrategy {
        return (this.holder as ResourceWriter).writeStrategy(options)
    }

    fun resolveClass(classInfo: JavaClassInfo): ClassSymbol? {
        val fqName = classInfo.fqName()
        val originKind = OriginKind.SOURCE
        var found: ClassSymbol? = null
        if (originKind == null) {
            this.holder as ResolverCache.Empty
            return null
        }
        // A nested class resolves through its outer class first, recursing up to the top level. If
        // the outer symbol or its inner scope is missing, or the classifier found isn't a
        // ClassSymbol, the result is null.
        val outerClass = classInfo.outerClass()
        if (outerClass != null) {
            val outerSymbol = this.resolveClass(outerClass)
            val scope = outerSymbol?.innerClassesScope()
            val classifier = scope?.findClassifier(classInfo.name, LookupSource.FROM_JAVA_LOADER)
            return if (classifier is ClassSymbol) classifier else found
        }
        val provider = this.source as PackageProvider
        val parentName = fqName.parent()
        // Only the first package fragment for the parent package name is searched, and with none
        // the result is null.
        val fragment = provider.packageFragments(parentName).firstOrNull()
        if (fragment != null) {
            val classScope = fragment.packageScope.classScope
            found = classScope.findClass(classInfo.name, classInfo)
        }
        return found
    }

    override fun write(bytes: Any, outputStream: File, options: WriteOptions): Boolean {
        val mGlide = bytes as ResourceRef<*>
        // Takes the bitmap out of the referenced BitmapDrawable and wraps it with source as its
        // recycler before holder writes it.
        return (this.holder as ResourceWriter).write(BitmapHolder((mGlide.get() as BitmapDrawable).bitmap, source as BitmapRecycler), outputStream, options)
    }

    fun setEmojiEnabled(enabled: Boolean) {
        val watcher = (this.holder as EditTextEmojiHelper).impl.watcher

        // Does nothing when the flag already matches, so repeated calls leave the watcher
        // untouched.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {

                val emojiCompat = androidx.emoji2.text.f_2.a()
                val callback = watcher.initCallback
                ObserverOwner.checkNotNull(callback, "initCallback cannot be null")
                val lock = emojiCompat.a
                // The init callback is removed while the write lock is held, and the unlock in
                // finally runs even if removal throws.
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // Turning emoji on processes the current text again with the present load state.
            if (enabled) {
                val loadState = androidx.emoji2.text.f_2.a().b()
                EmojiWatcher.processText(watcher.editText, loadState)
            }
        }
    }
}
