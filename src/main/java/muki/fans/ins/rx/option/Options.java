/*
 * Holds no state; its constructor takes a boolean and ignores it.
 */
package muki.fans.ins.rx.option;

public final class Options {


    public Options(boolean flag) {

    }
}
