// The task that LazyFactory's default kind runs: any Runnable.
package tasks

typealias PendingTask = Runnable
