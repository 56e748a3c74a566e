/*
 * Builds and shows a square exit dialog sized from the screen width, with a quit button and a
 * button that opens a market search for more themes. Both buttons dismiss the dialog first; quit
 * then notifies the caller's ExitListener, while the other starts an ACTION_VIEW intent.
 */
package com.zenlanor.cma.clauncher.exit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v5417f0a15ed456f02130cb75.R;

public final class ExitDialog {
    /**
     * 显示退出对话框
     * 
     * @param context
     * @param listener
     */
    public static void showExitDialog(Context context, ExitListener listener) {
        AlertDialog exitDialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context,
                R.layout.exit_dialog, null);
        int screenWidth= ScreenUtils.getScreenWidth(context);
        ImageView background = contentView
                .findViewById(R.id.iv_background);
        TextView quit = contentView.findViewById(R.id.bt_quit);
        TextView moreTheme = contentView.findViewById(R.id.bt_get_more_theme);

        /* 背景高度为对话框宽度的一半 */
        background.getLayoutParams().height = (int) (screenWidth * 0.97f) / 2;

        /* 退出按钮 */
        quit.setOnClickListener(new QuitClickListener(exitDialog, context,
                listener));

        /* 获取更多主题按钮 */
        
        moreTheme.setOnClickListener(new MoreThemeClickListener(exitDialog,
        		context));
        // The dialog is shown before its window attributes and content view are set, so the custom
        // view replaces the default AlertDialog content installed when it is first shown.
        exitDialog.show();
        final Window window = exitDialog.getWindow();
        // 设置大小 随屏幕大小改变
        android.view.WindowManager.LayoutParams attributes = window
                .getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = (int) (screenWidth * 0.97f);
        attributes.height = (int) (screenWidth * 0.97f);
        window.setAttributes(attributes);
        exitDialog.setContentView(contentView);
    }

    /**
     * Called only from the quit button, after the dialog has been dismissed.
     */
    public interface ExitListener {
        void onExit();
    }

    private static final class QuitClickListener implements View.OnClickListener {
        final AlertDialog dialog;
        final ExitListener listener;

        QuitClickListener(AlertDialog dialog, Context context, ExitListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // The listener is invoked without a null check, so callers must pass a non-null
            // ExitListener.
            listener.onExit();
        }
    }

    private static final class MoreThemeClickListener implements View.OnClickListener {
        final AlertDialog dialog;
        final Context context;

        MoreThemeClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // The market search URI is handed to whichever installed app handles ACTION_VIEW for
            // it.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=clauncher theme")));
        }
    }
}
