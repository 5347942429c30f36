@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.coroutine

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

/**
 * The queued-sender node that SendElement extends. It was kotlinx-coroutines' own (channels before
 * 1.7); coroutines 1.10.2 no longer has it, so it is declared here with just the members the two
 * subclasses override.
 */
internal abstract class SendBase : LockFreeLinkedListNode() {
    abstract val pollResult: Any?
    abstract fun tryResumeSend(otherOp: PrepareOp?): Symbol?
    abstract fun completeResumeSend()
    /**
     * Open with an empty body, so a subclass overrides it only when it has an element to hand
     * back.
     */
    open fun undeliveredElement() {}
}

/** Placeholder for the removed `LockFreeLinkedListNode.PrepareOp` type (only named as a nullable parameter). */
internal class PrepareOp
