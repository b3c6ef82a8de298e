/*
 * Runs background work on a shared thread pool of named, non-daemon threads. A submitted task is
 * first handed to an idle worker if one is waiting. Otherwise the pool grows toward its maximum,
 * and once it is full the rejection handler parks the task in an unbounded queue rather than
 * dropping it. One ThreadWorkQueue object serves as both the work queue and the rejection handler,
 * so its idle count steers both paths. Callers either fire and forget a lambda, or submit a
 * FutureTask and block for its result up to a timeout.
 */
package com.valvilio.android.ads.core.concurrent

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class Scheduler {
    class DefaultThreadFactory(private val threadName: String = "") : ThreadFactory {
        companion object {
            private val poolNumber = AtomicInteger(1)
        }

        private val threadNumber = AtomicInteger(1)
        /**
         * The prefix is lazy, so the shared pool number is taken only when this factory makes its
         * first thread; with the default empty name a thread may be called
         * RunaSDK--Pool-1-Thread-1.
         */
        private val namePrefix: String by lazy {
            "RunaSDK-" + threadName + "-Pool-" +
                    poolNumber.getAndIncrement() +
                    "-Thread-"
        }
        /**
         * When a security manager is installed its thread group is used; otherwise threads join
         * the creating thread's group.
         */
        private val group: ThreadGroup =
            System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup

        /**
         * A new thread inherits daemon status and priority from its creator, so both are reset
         * here; being non-daemon, workers keep the JVM alive while they run.
         */
        override fun newThread(r: Runnable): Thread {
            val thread = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0)
            if (thread.isDaemon) {
                thread.isDaemon = false
            }
            if (thread.priority != Thread.NORM_PRIORITY) {
                thread.priority = Thread.NORM_PRIORITY
            }
            return thread
        }
    }

    /**
     * Offers fail while no worker thread is waiting, so the pool starts new threads up to its
     * maximum; tasks rejected while the executor is still running are queued instead.
     */
    class ThreadWorkQueue(private val delegate: BlockingQueue<Runnable> = LinkedBlockingQueue()) :
        BlockingQueue<Runnable>, RejectedExecutionHandler {
        /**
         * Counts workers currently blocked in take or poll waiting for work; offer reads it to
         * decide whether a handoff can succeed.
         */
        private val idleThreads = AtomicInteger()

        override fun addAll(elements: Collection<Runnable>): Boolean {
            return delegate.addAll(elements)
        }

        override fun clear() {
            delegate.clear()
        }

        override fun contains(element: Runnable): Boolean {
            return delegate.contains(element)
        }

        override fun containsAll(elements: Collection<Runnable>): Boolean {
            return delegate.containsAll(elements)
        }

        override fun drainTo(collection: MutableCollection<in Runnable>): Int {
            return delegate.drainTo(collection)
        }

        override fun drainTo(collection: MutableCollection<in Runnable>, maxElements: Int): Int {
            return delegate.drainTo(collection, maxElements)
        }

        override val size: Int
            get() = delegate.size

        override fun isEmpty(): Boolean {
            return delegate.isEmpty()
        }

        override fun iterator(): MutableIterator<Runnable> {
            return delegate.iterator()
        }

        /**
         * Reached when offer refused the task and no more workers can be added; unless the
         * executor is shut down, the task goes into the unbounded delegate and is picked up once a
         * worker frees.
         */
        override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
            if (executor.isShutdown) {
                throw RejectedExecutionException("Task " + r + " rejected from " + executor)
            }
            delegate.offer(r)
        }

        override fun remainingCapacity(): Int {
            return delegate.remainingCapacity()
        }

        override fun removeAll(elements: Collection<Runnable>): Boolean {
            return delegate.removeAll(elements)
        }

        override fun retainAll(elements: Collection<Runnable>): Boolean {
            return delegate.retainAll(elements)
        }

        override fun add(element: Runnable): Boolean {
            return delegate.add(element)
        }

        override fun element(): Runnable {
            return delegate.element()
        }

        override fun peek(): Runnable? {
            return delegate.peek()
        }

        override fun put(element: Runnable) {
            delegate.put(element)
        }

        override fun remove(): Runnable {
            return delegate.remove()
        }

        override fun take(): Runnable {
            // The caller counts as idle only while it blocks; the finally restores the count even
            // when the wait is interrupted.
            idleThreads.incrementAndGet()
            try {
                return delegate.take()
            } finally {
                idleThreads.decrementAndGet()
            }
        }

        override fun offer(runnable: Runnable): Boolean {
            // Returning false makes ThreadPoolExecutor start another worker: with no idle workers
            // and 2 of 5 busy, a third thread is created for the task instead of queueing it.
            return if (idleThreads.get() == 0) false else delegate.offer(runnable)
        }

        override fun poll(): Runnable? {
            return delegate.poll()
        }

        override fun remove(element: Runnable): Boolean {
            return delegate.remove(element)
        }

        /**
         * This timed offer skips the idle check and goes straight to the delegate.
         */
        override fun offer(element: Runnable, timeout: Long, unit: TimeUnit?): Boolean {
            return delegate.offer(element, timeout, unit)
        }

        override fun poll(timeout: Long, unit: TimeUnit): Runnable? {
            idleThreads.incrementAndGet()
            try {
                return delegate.poll(timeout, unit)
            } finally {
                idleThreads.decrementAndGet()
            }
        }
    }

    companion object {
        val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * At least three workers: 4 processors give 5, 1 processor gives 3.
         */
        val DEFAULT_MAX_POOL_SIZE = Math.max(3, CPU_COUNT + 1)
        private val threadPool: ExecutorService by lazy {
            factory()
        }

        /**
         * Blocks the caller until the task finishes or the timeout passes, and returns the task's
         * result. A timeout, task failure or rejection is swallowed and yields Unit, and a
         * timed-out task is not cancelled.
         */
        fun execute(task: FutureTask<*>, timeOut: Int, unit: TimeUnit?) =
            try {
                threadPool.execute(task)
                task[timeOut.toLong(), unit]
            } catch (e: Exception) {
                Unit
            }

        fun factory(minPoolSize: Int = 0, maxPoolSize: Int = DEFAULT_MAX_POOL_SIZE): ExecutorService =
            ThreadWorkQueue().let {
                // With the default core size of 0, every worker ends after 60 seconds idle.
                ThreadPoolExecutor(
                    minPoolSize,
                    maxPoolSize,
                    60L,
                    TimeUnit.SECONDS,
                    it,
                    DefaultThreadFactory(),
                    it
                )
            }

        /**
         * Fire and forget: exceptions thrown while submitting are discarded, and nothing is
         * reported back to the caller.
         */
        fun execute(r: () -> Unit) = try {
            threadPool.execute(r)
        } catch (e: Exception) {
        }
    }
}
