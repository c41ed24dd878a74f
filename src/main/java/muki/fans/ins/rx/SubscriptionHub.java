/*
 * A process-wide hub holding one serialized PublishSubject and a map of CompositeDisposables keyed
 * by class name. getInstance creates the single instance lazily. disposeByClass disposes and
 * removes the entry for an owner's class. disposables starts null, and disposeByClass returns
 * early while it stays null.
 */
package muki.fans.ins.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHub {
    public static final Companion companion = new Companion(null);
    public static SubscriptionHub instance;
    public final Subject<Object> subject;
    public HashMap<String, CompositeDisposable> disposables;

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final SubscriptionHub getInstance() {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both passed the outer check from each creating an instance.
            if (SubscriptionHub.instance == null) {
                synchronized (SubscriptionHub.class) {
                    if (SubscriptionHub.instance == null) {
                        SubscriptionHub.instance = new SubscriptionHub(null);
                    }
                }
            }
            return SubscriptionHub.instance;
        }
    }

    public SubscriptionHub() {
        // toSerialized lets several threads emit into the subject, because the wrapper serializes
        // their calls.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Any>().toSerialized()");
        this.subject = subject;
    }

    /**
     * Builds the same serialized subject as the public constructor; getInstance uses this one.
     */
    public /* synthetic */ SubscriptionHub(DefaultConstructorMarker constructorMarker) {

        Subject<Object> subject = PublishSubject.create().toSerialized();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Any>().toSerialized()");
        this.subject = subject;
    }

    /**
     * Disposes and drops the entry stored under owner's class name. A null owner ends in an exception;
     * a null map or an unknown name does nothing.
     */
    public final void disposeByClass(Object owner) {
        if (owner == null) {
            Intrinsics.checkParameterIsNotNull(owner, "o");
            throw null;
        }
        if (this.disposables == null) {
            return;
        }
        String name = owner.getClass().getName();
        HashMap<String, CompositeDisposable> hashMap = this.disposables;
        if (hashMap == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!hashMap.containsKey(name)) {
            return;
        } else {
            HashMap<String, CompositeDisposable> hashMap2 = this.disposables;
            if (hashMap2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (hashMap2.get(name) != null) {
                HashMap<String, CompositeDisposable> hashMap3 = this.disposables;
                if (hashMap3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                CompositeDisposable disposable = hashMap3.get(name);
                if (disposable == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A disposed CompositeDisposable disposes anything added to it later, so the entry
                // is removed and a later owner needs a new container.
                disposable.dispose();
            }
            HashMap<String, CompositeDisposable> hashMap4 = this.disposables;
            if (hashMap4 != null) {
                hashMap4.remove(name);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
