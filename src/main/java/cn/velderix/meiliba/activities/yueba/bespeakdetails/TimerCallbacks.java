/*
 * Declares a single no-argument method for starting a timer.
 */
package cn.velderix.meiliba.activities.yueba.bespeakdetails;

 interface TimerCallbacks {
     void startTimer();
}
