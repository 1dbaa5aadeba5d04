/*
 * A singleton whose instance is created only when getInstance is first called.
 */
package com.zenmerel.yidiantiangong.test;

/**
 * 列子：单例模式
 */
public class TestSingleton {

    private TestSingleton() {

    }

    public static TestSingleton getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * The JVM initialises this nested class on first access, which makes INSTANCE exactly once and
     * only on demand.
     */
    private static class LazyHolder {
        private static final TestSingleton INSTANCE = new TestSingleton();
    }
}
