/*
 * Lets the user pick one salary, one work-experience and one degree filter from three grids, then
 * returns the chosen ids to the caller. loadData fills the three lists from BottomView arrays and
 * marks the values passed in through the intent. Each grid keeps one selection, and the first item
 * acts as the default: picking it, or clicking the selected item again, falls back to it. Every
 * change calls sum, which counts the groups with a non-default choice and shows that count in the
 * title. The confirm and reset buttons both finish with a result intent.
 */
package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.entity.TagItemEnity;

public class PopChooseSelectWindow extends BaseActivity implements View.OnClickListener {

    /**
     * Each of these holds the id of the selected item in its group. loadData overwrites them with
     * the intent extras, and the reset button puts these same literals back.
     */
    private String  expectSalary="0";
    private String  userWorkYear = "-2";
    private String  userDegreeId = "5";
    private ArrayList<TagItemEnity> salaryArray = new ArrayList<>();
    private ArrayList<TagItemEnity> expArray = new ArrayList<TagItemEnity>();
    private ArrayList<TagItemEnity> degreeArray = new ArrayList<>();
    /**
     * The lists carry their selection only in each item's tag field: 1 for selected, 0 for not
     * selected. An adapter must be told through notifyDataSetChanged after a tag changes.
     */
    private TagSelectAdapter salaryAdapetr,expAdapetr,degreeAdapetr;
    /**
     * Number of groups whose choice is not the first item, so 0 to 3. sum recomputes it, and
     * onClick returns it as the "index" extra.
     */
    private int index = 0;

    /**
     * Position last clicked or matched in each group. It stays -1 until a click or a matching id
     * sets it.
     */
    private  int degree_tag=-1;
    private int salary_tag=-1;
    private int exp_tag=-1;

    /**
     * Set to 1 when the group's selection is past position 0, else 0. sum adds the three.
     */
    private  int degree_index=0;
    private int salary_index=0;
    private int exp_index=0;

    private GridView degree_wel;
    private GridView work_wel;
    private GridView salary_wel;

    private TextView tv_title;

    private void initView() {

        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.tv_reseting).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

        degree_wel=findViewById(R.id.degree_wel);
        work_wel=findViewById(R.id.work_wel);
        salary_wel=findViewById(R.id.salary_wel);

        tv_title=findViewById(R.id.tv_title);

        salaryAdapetr=new TagSelectAdapter(salaryArray,this);
        expAdapetr=new TagSelectAdapter(expArray,this);
        degreeAdapetr=new TagSelectAdapter(degreeArray,this);

        salary_wel.setAdapter(salaryAdapetr);
        work_wel.setAdapter(expAdapetr);
        degree_wel.setAdapter(degreeAdapetr);

        // Example on a list of five salaries: clicking 3 while it is unselected clears item 0,
        // selects 3 and sets salary_index to 1. Clicking 3 again finds tag 1, so the group falls
        // back to item 0 and salary_index goes back to 0.
        salary_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                salary_tag=position;
                // The clicked id is taken first and replaced by item 0's id when the click turns
                // out to be a deselect.
                expectSalary=salaryArray.get(position).id;
                // Item 0 is the default choice. Selecting it only needs item 0 marked, and
                // setSalaryData3 clears the rest.
                if(position==0){


                    salary_index=0;
                    salaryArray.get(0).tag=1;
                    setSalaryData3();
                }else{
                    // A tag of 1 here means the click hit the current selection, so it acts as a
                    // toggle back to the default.
                    if(salaryArray.get(position).tag==1){
                        expectSalary=salaryArray.get(0).id;
                        salary_index=0;
                        salaryArray.get(0).tag=1;
                        setSalaryData3();
                    }else{
                        salary_index=1;
                        salaryArray.get(0).tag=0;
                        setSalaryData2(position);


                    }
                }

            }
        });

        // Same toggle rules as the salary grid, applied to userWorkYear and exp_index.
        work_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                exp_tag=position;
                userWorkYear=expArray.get(position).id;
                if(exp_tag==0){

                    exp_index=0;
                    expArray.get(0).tag=1;
                    setExpData3();
                }else{
                    if(expArray.get(position).tag==1){
                        userWorkYear=expArray.get(0).id;
                        exp_index=0;
                        expArray.get(0).tag=1;
                        setExpData3();

                    }else{
                        exp_index=1;
                        expArray.get(0).tag=0;
                        setExpData2(position);

                    }
                }
            }
        });

        // Same toggle rules as the salary grid, applied to userDegreeId and degree_index.
        degree_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                degree_tag=position;
                userDegreeId=degreeArray.get(position).id;
                if(degree_tag==0){
                    degree_index=0;
                    degreeArray.get(0).tag=1;
                    setDegreeData3();
                }else{
                    if(degreeArray.get(position).tag==1){
                        userDegreeId=degreeArray.get(0).id;
                        degree_index=0;
                        degreeArray.get(0).tag=1;
                        setDegreeData3();
                    }else{
                        degree_index=1;
                        degreeArray.get(0).tag=0;
                        setDegreeData2(position);
                    }
                }

            }
        });
    }


    /**
     * Each list is built from a pair of index-aligned BottomView arrays: display names and their
     * ids. Each id array must be at least as long as its name array.
     */
    private void loadData() {

        for (int i = 0; i < BottomView.wish_salary.length; i++) {
            TagItemEnity entity = new TagItemEnity();
            entity.id = BottomView.wish_salary_value[i];
            entity.name = BottomView.wish_salary[i];
            salaryArray.add(entity);
        }
        // A stored user type of "1" selects the work_exp_new pair of arrays, and any other value
        // selects workYear.
        String type= UserPrefs.read(this, 5);
        if (type.equals("1")) {
            for (int i = 0; i < BottomView.work_exp_new.length; i++) {
                TagItemEnity entity = new TagItemEnity();
                entity.id = BottomView.work_exp_new_value[i];
                entity.name = BottomView.work_exp_new[i];
                expArray.add(entity);
            }
        } else {
            for (int i = 0; i < BottomView.workYear.length; i++) {
                TagItemEnity entity = new TagItemEnity();
                entity.id = BottomView.workYear_value[i];
                entity.name = BottomView.workYear[i];
                expArray.add(entity);
            }
        }
        for (int i = 0; i < BottomView.pos_degree.length; i++) {
            TagItemEnity entity = new TagItemEnity();
            entity.id = BottomView.pos_degree_value[i];
            entity.name = BottomView.pos_degree[i];
            degreeArray.add(entity);
        }

        // If an extra is absent, its field becomes null, and no item's id equals null. All tags in
        // that group then stay 0, its tag field stays -1, and the group still counts as 1 in sum.
        expectSalary=getIntent().getStringExtra("expectSalary");
        userDegreeId=getIntent().getStringExtra("userDegreeId");
        userWorkYear=getIntent().getStringExtra("userWorkYear");

        // The adapters already exist from initView, so these calls can redraw the grids. sum then
        // sets the title for the incoming choices.
        setDegreeData();
        setExpData();
        setSalaryData();
        sum();

    }



    /**
     * Every item whose id equals userDegreeId gets tag 1, and the last match sets degree_tag. The
     * group counts toward the title unless the match is at position 0.
     */
    private void setDegreeData(){
        for (int i = 0; i < degreeArray.size(); i++) {
            if(degreeArray.get(i).id.equals(userDegreeId)){
                degree_tag=i;
                degreeArray.get(i).tag=1;
            }else{
                degreeArray.get(i).tag=0;
            }
        }

        if(degree_tag==0){
            degree_index = 0;
        }else{
            degree_index=1;
        }

        degreeAdapetr.notifyDataSetChanged();
    }

    /**
     * Starts at 1 because the caller has already cleared item 0. Exactly the clicked position ends
     * up selected.
     */
    private void setDegreeData2(int position){

            for (int i = 1; i < degreeArray.size(); i++) {
                if(i==position){
                    degreeArray.get(i).tag=1;
                }else{
                    degreeArray.get(i).tag=0;
                }
            }
            degreeAdapetr.notifyDataSetChanged();
            sum();

    }

    /**
     * Clears every item after the first. The caller has already set item 0's tag to 1.
     */
    private void setDegreeData3(){

        for (int i = 1; i < degreeArray.size(); i++) {
            degreeArray.get(i).tag=0;
        }
        degreeAdapetr.notifyDataSetChanged();
        sum();

    }


    /**
     * Work-experience version of setDegreeData, matching on userWorkYear.
     */
    private void setExpData(){
        for (int i = 0; i < expArray.size(); i++) {
            if(expArray.get(i).id.equals(userWorkYear)){
                exp_tag=i;
                expArray.get(i).tag=1;
            }else{
                expArray.get(i).tag=0;
            }
        }

        if(exp_tag==0){
            exp_index = 0;
        }else{
            exp_index=1;
        }
        expAdapetr.notifyDataSetChanged();
    }

    /**
     * Work-experience version of setDegreeData2.
     */
    private void setExpData2(int position){

            for (int i = 1; i < expArray.size(); i++) {
                if(i==position){
                    expArray.get(i).tag=1;
                }else{
                    expArray.get(i).tag=0;
                }
            }
        expAdapetr.notifyDataSetChanged();
        sum();

    }


    /**
     * Work-experience version of setDegreeData3.
     */
    private void setExpData3(){

        for (int i = 1; i < expArray.size(); i++) {
            expArray.get(i).tag=0;
        }
        expAdapetr.notifyDataSetChanged();
        sum();

    }


    /**
     * Salary version of setDegreeData, matching on expectSalary.
     */
    private void setSalaryData(){
        for (int i = 0; i < salaryArray.size(); i++) {

            if(salaryArray.get(i).id.equals(expectSalary)){
                salary_tag=i;
                salaryArray.get(i).tag=1;
            }else{
                salaryArray.get(i).tag=0;
            }
        }

        if(salary_tag==0){
            salary_index = 0;
        }else{
            salary_index=1;
        }
        salaryAdapetr.notifyDataSetChanged();
    }


    /**
     * Salary version of setDegreeData2.
     */
    private void setSalaryData2(int position){

            for (int i = 1; i < salaryArray.size(); i++) {
                if(i==position){
                    salaryArray.get(i).tag=1;
                }else{
                    salaryArray.get(i).tag=0;
                }
            }
        salaryAdapetr.notifyDataSetChanged();
        sum();

    }


    /**
     * Salary version of setDegreeData3.
     */
    private void setSalaryData3(){

        for (int i = 1; i < salaryArray.size(); i++) {
            salaryArray.get(i).tag=0;
        }
        salaryAdapetr.notifyDataSetChanged();
        sum();

    }


    /**
     * Example: a salary and a degree chosen with the experience at its default gives 1+0+1 = 2,
     * and the title gets "·2" appended. A count of 0 shows the base title alone.
     */
    private void sum(){
        index = salary_index+exp_index+degree_index;
        if(index==0){
            tv_title.setText("筛选");
        }else{
            tv_title.setText("筛选·"+index);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_close:
                finish();
                break;
            // Restores the three ids and all counters but leaves the item tags untouched. The
            // activity finishes right after, so the grids are not redrawn.
            case R.id.tv_reseting:
                expectSalary = "0";
                salary_tag=0;
                userWorkYear = "-2";
                exp_tag=0;
                userDegreeId = "5";
                degree_tag=0;
                degree_index=0;
                exp_index=0;
                salary_index=0;
                index=0;
                // fall through: the reset values are returned like a confirm
            case R.id.tv_sure:
                // The keys match the extras loadData reads, so the caller can feed the result back
                // in when it opens this screen again.
                Intent it = new Intent();
                it.putExtra("expectSalary", expectSalary);
                it.putExtra("userWorkYear", userWorkYear);
                it.putExtra("userDegreeId", userDegreeId);
                it.putExtra("index",index);
                // UIHelper.RESULT_OK is what the caller matches on. "index" lets the caller show the
                // filter count without recounting.
                setResult(UIHelper.RESULT_OK, it);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: loadData redraws through the adapters it creates and writes to
        // tv_title.
        setContentView(R.layout.layout_sx_ask);
        initView();
        loadData();


    }

}
