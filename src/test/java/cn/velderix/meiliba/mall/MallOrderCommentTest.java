package cn.velderix.meiliba.mall;

import static cn.velderix.meiliba.mall.MallUi.click;
import static cn.velderix.meiliba.mall.MallUi.logIn;
import static cn.velderix.meiliba.mall.MallUi.row;
import static cn.velderix.meiliba.mall.MallUi.start;
import static cn.velderix.meiliba.mall.MallUi.text;
import static cn.velderix.meiliba.mall.MallUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * Comments: a received order is commented on CommentAddActivity (opened as /addCommentPage is), and
 * a goods' comments read on CommentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderCommentTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = logIn();
    }

    /**
     * Pays with type 3 and ships, then sets status 3 by hand. That is the status the detail test
     * reaches by confirming receipt, without sending the confirm request.
     */
    private MallOrderEndpoints.MallOrder received() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        MallOrderEndpoints.pay(server.store, order.payOrderId, 3);
        MallOrderEndpoints.ship(server.store, order.id, "中通快递", "ZT100200400", "95311");
        order.status = 3;
        return order;
    }

    private CommentAddActivity commentOn(MallOrderEndpoints.MallOrder order) {
        // Only the order id and the mall flag "1" are passed; the activity is set up at once and
        // not waited on.
        return start(CommentAddActivity.class, new Intent()
                .putExtra(ARouterJumpKey.ADD_COMMENT_ORDER_ID, order.id).putExtra(ARouterJumpKey.ADD_COMMENT_IS_MALL, "1"));
    }

    @Test
    public void aReceivedOrderIsCommented() {
        MallOrderEndpoints.MallOrder order = received();
        CommentAddActivity comment = commentOn(order);
        View goods = row(comment.rv_comment_list, 0);
        // Submitting before any text is entered must warn and leave the order untouched.
        click(comment.findViewById(R.id.tv_submit));
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());

        // The rating bar's children are its stars, so tapping child 3 picks the fourth star and
        // its label.
        click(comment.custom_rating_bar.getChildAt(3));
        assertEquals("满意", comment.tv_all_comment.getText().toString());
        ((EditText) goods.findViewById(R.id.et_comment_content)).setText("补水效果很好");
        click(comment.findViewById(R.id.tv_submit));
        // A successful submit finishes the screen, and the stored order is then expected at status
        // 4 with the text on its first line.
        waitFor(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order.status);
        assertEquals("补水效果很好", order.lines.get(0).content);
    }

    @Test
    public void anOrderIsCommentedOnce() {
        MallOrderEndpoints.MallOrder order = received();
        // Status 4 marks the order as already commented, and the screen is expected to close by
        // itself once opened.
        order.status = 4;
        CommentAddActivity comment = commentOn(order);
        waitFor(comment::isFinishing);
        assertEquals("该订单已评价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoodsCommentsAreRead() {
        MallOrderEndpoints.MallOrder order = received();
        // The comment is written straight onto the stored line of goods 102, the goods that place
        // orders, so the list for that goods shows this shopper's entry.
        order.lines.get(0).content = "温和不紧绷";
        order.lines.get(0).scale = 5;
        order.lines.get(0).gmtComment = System.currentTimeMillis();
        order.status = 4;
        CommentActivity comments = start(CommentActivity.class, new Intent().putExtra(CommentActivity.INTENT_INT_GOODS_ID, 102));
        waitFor(() -> comments.rv_comment_list.getAdapter().getItemCount() > 0);
        View first = row(comments.rv_comment_list, 0);
        assertEquals("温和不紧绷", text(first, R.id.tv_comment_content));
        assertEquals("小悦", text(first, R.id.tv_comment_user_name));
        assertEquals(View.GONE, comments.ll_empty_view.getVisibility());
    }
}
