/*
 * Declares no fields or methods, so an instance carries no state.
 */
package cn.velderix.meiliba.data.model;

public class VideoModel {
}
