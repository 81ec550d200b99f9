/*
 * RxJava Consumer that ignores the emitted item and sends the given recharge-success activity home
 * for each event it receives.
 */
package cn.velderix.meiliba.activities.recharge;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChongZhiSucceedGoHomeConsumer implements Consumer<Object> {
  private final ChongZhiSucceedActivity activity;

  ChongZhiSucceedGoHomeConsumer(ChongZhiSucceedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@NonNull Object t) throws Exception {
    this.activity.goHome();
  }
}
