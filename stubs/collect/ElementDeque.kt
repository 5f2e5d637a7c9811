// Stand-in for a stdlib array deque under a recovered name, handed on to kotlin's ArrayDeque.
package collect

typealias ElementDeque<T> = ArrayDeque<T>
