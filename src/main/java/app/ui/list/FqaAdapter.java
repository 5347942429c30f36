/*
 * Shows FAQ entries in a RecyclerView from two string-array resources, pairing question i with
 * answer i. The row count comes from questions, so answers needs at least as many entries or
 * binding throws ArrayIndexOutOfBoundsException. Each holder wires its own toggle once when
 * created, and binding only fills text and resets visibility.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvira.fastvpn.R;

public class FqaAdapter extends RecyclerView.Adapter {

    public Context context;       //上下文
    public String[] questions;    //问题
    public String[] answers;        //答案

    public FqaAdapter(Context context) {
        this.context = context;
        questions = context.getResources().getStringArray(R.array.faq_question);
        answers = context.getResources().getStringArray(R.array.faq_answer);
    }

    /**
     * 获得要显示的数据总数
     */
    @Override
    public int getItemCount() {
        return questions.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        int thisPosition = position;
        faqViewHolder.answer.setText(answers[thisPosition]);
        // Resetting on every bind stops a recycled row from showing the previous item's opened
        // answer.
        faqViewHolder.answer.setVisibility(View.GONE);
        faqViewHolder.question.setText(questions[thisPosition]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_fqa, parent, false);
        FaqViewHolder faqViewHolder = new FaqViewHolder(itemView);

        return faqViewHolder;
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView answer;
        public TextView question;

        public FaqViewHolder(View view) {
            super(view);
            question = (TextView) view.findViewById(R.id.item_question);
            answer = (TextView) view.findViewById(R.id.item_answer);

            // Tapping the question shows or hides the answer; a bound row starts with it hidden.
            question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the same TextView captured from the holder, so the toggle follows
                    // whatever item is bound later.
                    answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);//点击切换答案的显示
                }
            });
        }
    }
}
