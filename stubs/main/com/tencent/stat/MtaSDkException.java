/*
 * Stand-in for the statistics SDK's start-up failure (com.tencent.stat, not served by the registry).
 */
package com.tencent.stat;

public class MtaSDkException extends Exception {
}
